/*
 * Shows a styled overlay message for the current day, with an optional sound, when that day is an
 * enabled milestone. It checks at most once until reset is called, so the caller must reset on
 * each new day.
 */
package net.cyvitec.alexisdaycounter.milestone;

import net.cyvitec.alexisdaycounter.color.TextStyler;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class MilestoneHandler {

    private boolean milestoneDisplayedForCurrentDay = false;

    public void checkAndDisplayMilestone(Minecraft client, long currentDay) {
        if (milestoneDisplayedForCurrentDay) {
            return;
        }

        // The flag is set before the lookup. A day that isn't a milestone, or one with no player,
        // still counts as handled and isn't rechecked.
        milestoneDisplayedForCurrentDay = true;

        Milestone milestone = Milestone.fromDay(currentDay);
        if (milestone != null && milestone.isEnabled()) {
            displayMilestone(client, currentDay, milestone);
        }
    }

    private void displayMilestone(Minecraft client, long day, Milestone milestone) {
        if (client.player == null) {
            return;
        }

        if (milestone.shouldPlaySound()) {
            client.player.playSound(milestone.getSound(), 1.0f, 1.0f);
        }

        String text = String.format("-- Day %d --", day);
        Component styled = TextStyler.getStyledText(text, day, true, client.level);
        client.player.sendOverlayMessage(styled);
    }

    public void reset() {
        milestoneDisplayedForCurrentDay = false;
    }
}

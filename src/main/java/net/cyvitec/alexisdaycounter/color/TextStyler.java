package net.cyvitec.alexisdaycounter.color;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.level.Level;

/**
 * Utility class for applying visual styling to day counter text.
 * Handles milestone color overrides and biome-based default colors.
 */
public final class TextStyler {
    private TextStyler() {
    }

    /**
     * Creates a styled text component for the given content.
     * Applies special bold styling for milestone days when displayed as a milestone,
     * otherwise applies biome-appropriate colors.
     *
     * @param content     The text content to style.
     * @param day         The current day number, used for milestone detection.
     * @param isMilestone Whether this is being displayed during a milestone celebration.
     * @param world       The client world, used for biome detection.
     * @return A styled Component ready for display.
     */
    public static Component getStyledText(String content, long day, boolean isMilestone, Level world) {
        Component text = Component.literal(content);

        // The milestone colour only applies when the caller passes isMilestone; the typing
        // animation passes false, so it always gets the biome colour.
        if (isMilestone) {
            Integer milestoneColor = getMilestoneColor(day);
            if (milestoneColor != null) {
                // Style.EMPTY discards any prior style; only bold and the milestone colour remain.
                return text.copy().withStyle(Style.EMPTY.withBold(true).withColor(TextColor.fromRgb(milestoneColor)));
            }
        }

        int color = BiomeColorProvider.getColorForCurrentBiome(world);
        return text.copy().withStyle(style -> style.withColor(TextColor.fromRgb(color)));
    }

    /**
     * Returns a special milestone color for days divisible by 10000, 1000 or 100,
     * or null for any other day.
     */
    private static Integer getMilestoneColor(long day) {
        // Checked largest divisor first because multiples of 10000 are also multiples of 1000 and
        // 100; day 20000 gets the first colour, 3000 the second, 500 the third. Day 0 also matches
        // the first.
        if (day % 10000 == 0) return 0xF6FF;
        if (day % 1000 == 0) return 0xAEFF;
        if (day % 100 == 0) return 0x3CFF;
        return null;
    }
}

/*
 * Derives the day index from overworld clock time and remembers the last seen day to report day
 * changes. A value of -1 means no day has been seen yet.
 */
package net.cyvitec.alexisdaycounter.tracker;

import net.minecraft.world.level.Level;

public class DayTracker {

    private static final long TICKS_PER_DAY = 24000;
    private static final long WORLD_SPAWN_GRACE_PERIOD = 100;

    private long lastKnownDay = -1;

    public long calculateCurrentDay(Level world) {
        long worldTime = world.getOverworldClockTime();
        // Integer division floors the result, so tick 47999 gives day 1 and tick 48000 gives day
        // 2.
        return worldTime / TICKS_PER_DAY;
    }

    public boolean handleDayTransition(long currentDay, Level world) {
        boolean isFirstLoad = (lastKnownDay == -1);
        boolean isDayChanged = (lastKnownDay != currentDay);

        // On first load, only report a transition if the world has just started
        if (isFirstLoad) {
            // A world loaded past its first 100 ticks reports no transition, so rejoining mid-day
            // doesn't replay that day's start.
            if (world.getOverworldClockTime() < WORLD_SPAWN_GRACE_PERIOD) {
                lastKnownDay = currentDay;
                return true;
            }
            lastKnownDay = currentDay;
            return false;
        }

        if (isDayChanged) {
            lastKnownDay = currentDay;
            return true;
        }

        return false;
    }

    public void reset() {
        lastKnownDay = -1;
    }
}

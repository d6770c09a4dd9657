/*
 * Maps a day number to the largest milestone it is a multiple of, and reads each milestone's
 * display and sound switches from the shared config instance.
 */
package net.cyvitec.alexisdaycounter.milestone;

import net.cyvitec.alexisdaycounter.config.ConfigData;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public enum Milestone {
    TEN_THOUSAND(10000, SoundEvents.WITHER_SPAWN),
    THOUSAND(1000, SoundEvents.ENDER_DRAGON_GROWL),
    HUNDRED(100, SoundEvents.PLAYER_LEVELUP);

    private final int threshold;
    private final SoundEvent sound;

    Milestone(int threshold, SoundEvent sound) {
        this.threshold = threshold;
        this.sound = sound;
    }

    /**
     * Thresholds are checked in declaration order, largest first, so day 20000 yields TEN_THOUSAND
     * and day 300 yields HUNDRED. Day 150, or any day of zero or below, yields null.
     */
    public static Milestone fromDay(long day) {
        if (day <= 0) {
            return null;
        }

        for (Milestone m : values()) {
            if (day % m.threshold == 0) {
                return m;
            }
        }
        return null;
    }

    /**
     * The config is fetched on every call, so a changed setting applies to the next check.
     */
    public boolean isEnabled() {
        ConfigData config = ConfigManager.getInstance();
        return switch (this) {
            case TEN_THOUSAND -> config.milestone10000Enabled;
            case THOUSAND -> config.milestone1000Enabled;
            case HUNDRED -> config.milestone100Enabled;
        };
    }

    public boolean shouldPlaySound() {
        ConfigData config = ConfigManager.getInstance();
        return switch (this) {
            case TEN_THOUSAND -> config.milestone10000SoundEnabled;
            case THOUSAND -> config.milestone1000SoundEnabled;
            case HUNDRED -> config.milestone100SoundEnabled;
        };
    }

    public SoundEvent getSound() {
        return sound;
    }
}

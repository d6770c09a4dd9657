/*
 * Plays worlds through Game.play and checks what the tick handler shows: the day text typed one
 * character per six ticks with a click, its colour from the biome, and the milestone banner that
 * follows. The join command gives the dimension, the biome and the world time in ticks, and a day
 * is 24000 ticks, so a time just below a multiple of 24000 makes the next day begin within a few
 * ticks. Each test starts from Game.reset, and the helpers leave and rejoin to get a fresh
 * tracker.
 */
package net.cyvitec.alexisdaycounter;

import static net.cyvitec.alexisdaycounter.Game.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The start, the day announcement, its colour and the milestones, through the tick handler. */
class DayCounterTest {
    private static final String CLICK = "sound: ui.button.click";

    @BeforeEach
    void reset() throws Exception {
        Game.reset();
    }

    @Test
    void startRegistersTheUnboundSettingsKeyAndLogs() {
        assertTrue(Game.START_LOG.contains("[Day Counter]: Initialized!"), Game.START_LOG);
        var mapping = KeyMappingHelper.getRegistered().get(0);
        assertEquals("key.day-counter.open_settings", mapping.getName());
        assertTrue(mapping.isUnbound());
        assertEquals("Day Counter", mapping.getCategory().label().getString());
    }

    @Test
    void newWorldTypesTheDayOneCharacterEverySixTicks() {
        // At time 50 the text starts at once, its first letter due on the sixth tick.
        assertEquals(List.of(), play("join overworld plains 50", "tick 5"));
        assertEquals(List.of(CLICK, "overlay: D #8CB85A"), play("tick 1"));
        assertEquals(List.of(), play("tick 5"));
        // Nineteen more ticks reach tick 30, with letters at ticks 12, 18, 24 and 30; the fourth
        // of them is the space in "Day 0".
        assertEquals(List.of(CLICK, "overlay: Da #8CB85A", CLICK, "overlay: Day #8CB85A", CLICK,
                "overlay: Day  #8CB85A", CLICK, "overlay: Day 0 #8CB85A"), play("tick 19"));
    }

    @Test
    void joiningMidDayWaitsForTheNextDay() {
        // 23990 is 10 ticks before day 1 begins at 24000, so the first letter comes six ticks
        // later, on tick 16.
        assertEquals(List.of(), play("join overworld plains 23990", "tick 15"));
        assertEquals(List.of(CLICK, "overlay: D #8CB85A"), play("tick 1"));
    }

    @Test
    void leavingResetsTheTrackerAndTheAnimation() {
        play("join overworld plains 50", "tick 8", "leave", "tick 1");
        assertEquals(List.of(), play("join overworld plains 1000", "tick 200", "leave", "tick 1"));
        // Typing restarts from "D", so neither the earlier world's day nor its half-typed text
        // carried over the leave.
        assertEquals(List.of(CLICK, "overlay: D #8CB85A"), play("join overworld plains 50", "tick 6"));
    }

    @Test
    void textSoundOffTypesSilently() {
        ConfigManager.getInstance().textSoundEnabled = false;
        assertEquals(List.of("overlay: D #8CB85A"), play("join overworld plains 50", "tick 6"));
    }

    @Test
    void dayTextTakesTheColourOfThePlayersBiome() {
        var config = ConfigManager.getInstance();
        // The End's colour comes from the live settings, so this change shows on the next text.
        config.smallEndIslands = 0x123456;
        assertEquals("D #E8C36A", firstLetter("overworld desert"));
        // Walking into another biome while the text types.
        assertEquals(List.of(CLICK, "overlay: Da #2E8B57"), play("biome forest", "tick 6"));
        assertEquals("D #AA2020", firstLetter("the_nether crimson_forest"));
        assertEquals("D #123456", firstLetter("the_end small_end_islands"));
        // Unlisted biome, a biome of another dimension, an unlisted dimension.
        assertEquals("D #FFFFFF", firstLetter("overworld the_void"));
        assertEquals("D #FFFFFF", firstLetter("the_end desert"));
        assertEquals("D #FFFFFF", firstLetter("aether desert"));

        // With biome colours off, defaultColor is used even in a listed biome.
        config.biomeColoredText = false;
        config.defaultColor = 0x010203;
        assertEquals("D #010203", firstLetter("overworld desert"));
    }

    @Test
    void milestoneFollowsTheFinishedDayTextAfterItsHold() {
        // 2399990 is 10 ticks before day 100; the seven letters of "Day 100" land on ticks 16 to
        // 52, which the next 42 ticks reach.
        assertEquals(List.of(), play("join overworld desert 2399990", "tick 10"));
        var typing = play("tick 42");
        assertEquals("overlay: Day 100 #E8C36A", typing.get(typing.size() - 1));
        // The banner comes 80 ticks after the last letter: nothing for 79, then the sound and
        // banner on the 80th.
        assertEquals(List.of(), play("tick 79"));
        assertEquals(List.of("sound: entity.player.levelup", "overlay: -- Day 100 -- #003CFF bold"), play("tick 1"));
        // The banner is shown once, not repeated in the following 200 ticks.
        assertEquals(List.of(), play("tick 200"));
    }

    @Test
    void largestMilestoneWinsAndItsSwitchesApply() {
        // Days 3000 and 20000 are multiples of 100 too, yet each gets one banner and one sound of
        // its own.
        assertEquals(List.of("overlay: Day 3000 #E8C36A", "sound: entity.ender_dragon.growl",
                "overlay: -- Day 3000 -- #00AEFF bold"), celebration(3000));
        assertEquals(List.of("overlay: Day 20000 #E8C36A", "sound: entity.wither.spawn",
                "overlay: -- Day 20000 -- #00F6FF bold"), celebration(20000));
        // 250 is no multiple of 100, so the finished day text is the last thing shown.
        assertEquals(List.of("overlay: Day 250 #E8C36A"), celebration(250));

        // Turning off the 100 sound keeps its banner; turning off the 100 milestone removes both.
        ConfigManager.getInstance().milestone100SoundEnabled = false;
        assertEquals(List.of("overlay: Day 200 #E8C36A", "overlay: -- Day 200 -- #003CFF bold"), celebration(200));
        ConfigManager.getInstance().milestone100Enabled = false;
        assertEquals(List.of("overlay: Day 300 #E8C36A"), celebration(300));
    }

    /** The overlay of the first letter typed on joining a new world in that dimension and biome. */
    private static String firstLetter(String dimensionAndBiome) {
        // Leaving first gives a fresh tracker, and at time 0 the text starts at once, its first
        // letter on tick 6.
        var shown = play("leave", "tick 1", "join " + dimensionAndBiome + " 0", "tick 6");
        return shown.get(shown.size() - 1).substring("overlay: ".length());
    }

    /** What is shown from the finished day text on, when that day begins in the desert. */
    private static List<String> celebration(long day) {
        // Joining 10 ticks before the day and playing 300 ticks covers the typing, the 80-tick
        // hold and the banner, even for the nine letters of "Day 20000".
        var shown = play("leave", "tick 1", "join overworld desert " + (day * 24000 - 10), "tick 300");
        return shown.subList(shown.indexOf("overlay: Day " + day + " #E8C36A"), shown.size());
    }
}

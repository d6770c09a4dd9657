package net.cyvitec.alexisdaycounter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/**
 * The mod started once in the stand-in client, as the loader starts it, and driven by the
 * client's commands as a player would drive the game.
 */
final class Game {
    /** What the mod logged while it started. */
    static final String START_LOG;

    static {
        // The mod logs its start to the error stream, so that stream is captured once, when this
        // class is first used.
        var err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Main.start();
        } finally {
            // Restored in finally so a failed start does not leave the error stream redirected for
            // every later test.
            System.setErr(err);
        }
        START_LOG = log.toString();
    }

    private Game() {}

    /** Carries out the commands and returns the lines that the game showed or played. */
    static List<String> play(String... commands) {
        var out = System.out;
        var shown = new ByteArrayOutputStream();
        // Every line printed while the commands run counts as something the game showed or played.
        System.setOut(new PrintStream(shown, true));
        try {
            for (var command : commands) {
                Main.execute(command);
            }
        } finally {
            System.setOut(out);
        }
        return shown.toString().lines().toList();
    }

    static Path configFile() {
        // Must name the same file as ConfigManager's private configFile.
        return FabricLoader.getInstance().getConfigDir().resolve(DayCounter.MOD_ID + ".json");
    }

    /** Forgets the live settings, so the next use reads the file again, as after a restart. */
    static void restartSettings() throws ReflectiveOperationException {
        // The name must match the field in ConfigManager.
        var field = ConfigManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Default settings with no file, no screen and no world, with the mod's state reset. */
    static void reset() throws IOException, ReflectiveOperationException {
        Files.deleteIfExists(configFile());
        restartSettings();
        // Leaving and one tick clear the mod's tracker and animation from any earlier test.
        play("leave", "tick 1");
        // Cleared directly, so no screen's close action runs.
        Minecraft.getInstance().screen = null;
    }
}

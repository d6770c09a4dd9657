/*
 * Stands in for the game's client start, but runs no window or render loop: it drives the mods
 * through a text console instead. One biome registry is shared by every level that join creates,
 * and a biome is added to it the first time its name is used. The level's clock moves only through
 * the tick command, which fires the start-of-tick listeners before it advances the clock. Key
 * presses, Mod Menu and settings screens are imitated in the same way, and their results are
 * printed rather than drawn.
 */
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.NoSuchElementException;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/**
 * Stand-in for the game's client start. It starts the mods' client entrypoints, then reads one
 * command a line from standard input and does what the game would do for the player.
 */
public final class Main {
    private static final String USAGE = "usage: join <dimension> <biome> <clock tick> | biome <biome> | tick <n>"
            + " | key <name> | modmenu | screen | set <option key> <value> | reset <option key> | save | close"
            + " | leave";
    /** Key code 75, K, which the player binds a key mapping to. */
    private static final int BOUND_KEY = 75;
    /** Mod Menu's list of mods, the screen its settings buttons open over. */
    private static final Screen MOD_MENU = new Screen(Component.literal("Mods"));

    private static final Registry<Biome> BIOMES = new Registry<>();
    private static final RegistryAccess REGISTRIES = new RegistryAccess(Map.of(Registries.BIOME, BIOMES));

    private Main() {}

    /**
     * The arguments are ignored, while the game's Main parses launch options such as the game
     * directory.
     */
    public static void main(String[] args) throws IOException {
        start();
        var input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            execute(line);
        }
    }

    /** Calls each client entrypoint, as the loader does when the game starts. */
    public static void start() {
        for (var mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
    }

    /** Carries out one command line. */
    public static void execute(String line) {
        var client = Minecraft.getInstance();
        var words = line.trim().split("\\s+");
        try {
            switch (words[0] + " " + words.length) {
                case "join 4" -> join(client, words[1], words[2], Long.parseLong(words[3]));
                case "biome 2" -> {
                    require(client.level != null, "not in a world");
                    var position = client.player.blockPosition().east(16);
                    client.level.setBiome(position, biome(words[1]));
                    client.player.setPos(position);
                }
                case "tick 2" -> tick(client, Integer.parseInt(words[1]));
                case "key 2" -> {
                    var mapping = KeyMappingHelper.getRegistered().stream()
                            .filter(candidate -> candidate.getName().equals(words[1])).findFirst().orElseThrow();
                    mapping.setKey(BOUND_KEY);
                    mapping.click();
                }
                case "modmenu 1" -> {
                    if (client.screen != MOD_MENU) {
                        client.setScreen(MOD_MENU);
                    }
                    for (var mod : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                        client.setScreen(mod.getModConfigScreenFactory().create(client.screen));
                    }
                }
                case "screen 1" -> print(settings(client));
                case "set 3" -> set(settings(client).option(words[1]).orElseThrow(), words[2]);
                case "reset 2" -> settings(client).option(words[1]).orElseThrow().requestSetDefault();
                case "save 1" -> settings(client).save();
                case "close 1" -> {
                    require(client.screen != null, "no screen is open");
                    client.screen.onClose();
                }
                case "leave 1" -> {
                    client.level = null;
                    client.player = null;
                }
                default -> System.out.println(USAGE);
            }
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // A mistyped number or value, an unknown name, or a command that needs a world or a screen.
            System.out.println("cannot do that: " + line + " (" + e.getMessage() + ")");
        }
    }

    private static void join(Minecraft client, String dimension, String biome, long clockTime) {
        var key = new ResourceKey<Level>(Identifier.withDefaultNamespace(dimension));
        client.level = new Level(key, REGISTRIES, clockTime);
        client.player = new LocalPlayer(new BlockPos(0, 64, 0));
        client.level.setBiome(client.player.blockPosition(), biome(biome));
    }

    /** The registered biome of that name, registered on first use. */
    private static Biome biome(String name) {
        var id = Identifier.withDefaultNamespace(name);
        var biome = BIOMES.getValue(id);
        return biome != null ? biome : BIOMES.register(id, new Biome());
    }

    /** Each tick calls the tick listeners, then advances the level's clock. */
    private static void tick(Minecraft client, int count) {
        for (int i = 0; i < count; i++) {
            ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
            if (client.level != null) {
                client.level.tickTime();
            }
        }
    }

    private static YACLScreen settings(Minecraft client) {
        require(client.screen instanceof YACLScreen, "no settings screen is open");
        return (YACLScreen) client.screen;
    }

    private static void require(boolean condition, String problem) {
        if (!condition) {
            throw new IllegalStateException(problem);
        }
    }

    private static void print(YACLScreen screen) {
        System.out.println("settings: " + screen.getTitle().getString());
        for (var category : screen.config().categories()) {
            System.out.println("[" + category.name().getString() + "]");
            for (var group : category.groups()) {
                System.out.println("  " + group.name().getString());
                for (var option : group.options()) {
                    System.out.println("    " + option.name().getString() + " (" + option.name().contents() + ") = "
                            + value(option));
                }
            }
        }
    }

    private static <T> String value(Option<T> option) {
        return option.controller().format(option.pendingValue());
    }

    private static <T> void set(Option<T> option, String text) {
        option.requestSet(option.controller().parse(text));
    }
}

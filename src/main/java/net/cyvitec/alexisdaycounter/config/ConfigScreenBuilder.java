/*
 * Builds the YetAnotherConfigLib settings screen that edits the shared ConfigData instance.
 * createScreen fetches the live instance once and passes it to the category builders. These turn
 * each field into an option through createBooleanOption or createColorOption, giving each a
 * translation key, a default taken from a separate untouched ConfigData, and a getter and setter
 * lambda over the live field. The library reads the getters to fill the controls, calls the
 * setters when changes are applied, and then runs ConfigManager.save. Colors cross between the int
 * fields and java.awt.Color in createColorOption, which drops the alpha byte on the way back.
 */
package net.cyvitec.alexisdaycounter.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.awt.Color;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * A static-only builder: the private constructor prevents instances, and each method returns a
 * newly built screen, category, group or option.
 */
public final class ConfigScreenBuilder {
    /**
     * A fresh instance, constructed once and never written here, so its fields keep their
     * initializer values and act as the reset defaults for every option. Reading defaults from the
     * live instance instead would make reset restore whatever the user had when the screen was
     * opened.
     */
    private static final ConfigData DEFAULTS = new ConfigData();

    private ConfigScreenBuilder() {}

    /**
     * Receives the screen to return to when this one closes. Each call builds a new screen from
     * the current state of the live config.
     */
    public static Screen createScreen(Screen parent) {
        // Every getter and setter lambda below captures this one reference, so edits go straight
        // into the object that ConfigManager::save is then asked to persist. An open screen keeps
        // editing this object even if getInstance later returns a different one.
        ConfigData config = ConfigManager.getInstance();

        // Categories appear as tabs in the order they are added: main, sounds, colors. The save
        // callback runs after the library has pushed pending changes through the setters, so
        // ConfigManager::save sees the updated fields.
        return YetAnotherConfigLib.createBuilder()
                .title(Component.translatable("day-counter.config.title"))
                .category(createMainCategory(config))
                .category(createSoundCategory(config))
                .category(createColorCategory(config))
                .save(ConfigManager::save)
                .build()
                .generateScreen(parent);
    }

    /**
     * Main tab: the master enable switch sits in its own group, followed by a group with one
     * toggle per milestone threshold (100, 1000 and 10000), each bound to the matching ConfigData
     * field.
     */
    private static ConfigCategory createMainCategory(ConfigData config) {
        return ConfigCategory.createBuilder()
                .name(Component.translatable("day-counter.config.category.main"))
                .tooltip(Component.translatable("day-counter.config.category.main.tooltip"))
                .group(OptionGroup.createBuilder()
                        .name(Component.translatable("day-counter.config.group.main_settings"))
                        .option(createBooleanOption("day-counter.config.mod_enabled",
                                DEFAULTS.modEnabled,
                                () -> config.modEnabled,
                                v -> config.modEnabled = v))
                        .build())
                .group(OptionGroup.createBuilder()
                        .name(Component.translatable("day-counter.config.group.milestones"))
                        .option(createBooleanOption("day-counter.config.milestone_100",
                                DEFAULTS.milestone100Enabled,
                                () -> config.milestone100Enabled,
                                v -> config.milestone100Enabled = v))
                        .option(createBooleanOption("day-counter.config.milestone_1000",
                                DEFAULTS.milestone1000Enabled,
                                () -> config.milestone1000Enabled,
                                v -> config.milestone1000Enabled = v))
                        .option(createBooleanOption("day-counter.config.milestone_10000",
                                DEFAULTS.milestone10000Enabled,
                                () -> config.milestone10000Enabled,
                                v -> config.milestone10000Enabled = v))
                        .build())
                .build();
    }

    /**
     * Sounds tab: a single group holding the text sound toggle and the three milestone sound
     * toggles. These are bound to fields independent of the main tab's milestone toggles.
     */
    private static ConfigCategory createSoundCategory(ConfigData config) {
        return ConfigCategory.createBuilder()
                .name(Component.translatable("day-counter.config.category.sounds"))
                .group(OptionGroup.createBuilder()
                        .name(Component.translatable("day-counter.config.group.sounds"))
                        .option(createBooleanOption("day-counter.config.text_sound",
                                DEFAULTS.textSoundEnabled,
                                () -> config.textSoundEnabled,
                                v -> config.textSoundEnabled = v))
                        .option(createBooleanOption("day-counter.config.milestone_100_sound",
                                DEFAULTS.milestone100SoundEnabled,
                                () -> config.milestone100SoundEnabled,
                                v -> config.milestone100SoundEnabled = v))
                        .option(createBooleanOption("day-counter.config.milestone_1000_sound",
                                DEFAULTS.milestone1000SoundEnabled,
                                () -> config.milestone1000SoundEnabled,
                                v -> config.milestone1000SoundEnabled = v))
                        .option(createBooleanOption("day-counter.config.milestone_10000_sound",
                                DEFAULTS.milestone10000SoundEnabled,
                                () -> config.milestone10000SoundEnabled,
                                v -> config.milestone10000SoundEnabled = v))
                        .build())
                .build();
    }

    /**
     * Colors tab: a general group with the biome-colored-text toggle and the default color,
     * followed by one group per dimension built by the helpers below, in the order overworld,
     * nether, end.
     */
    private static ConfigCategory createColorCategory(ConfigData config) {
        return ConfigCategory.createBuilder()
                .name(Component.translatable("day-counter.config.category.colors"))
                .group(OptionGroup.createBuilder()
                        .name(Component.translatable("day-counter.config.group.color_settings"))
                        .option(createBooleanOption("day-counter.config.biome_colored_text",
                                DEFAULTS.biomeColoredText,
                                () -> config.biomeColoredText,
                                v -> config.biomeColoredText = v))
                        .option(createColorOption("day-counter.config.default_color",
                                DEFAULTS.defaultColor,
                                () -> config.defaultColor,
                                v -> config.defaultColor = v))
                        .build())
                .group(createOverworldGroup(config))
                .group(createNetherGroup(config))
                .group(createEndGroup(config))
                .build();
    }

    /**
     * Uses a named builder and one statement per biome because the list is long. Options appear in
     * the order of the calls, which here is alphabetical by biome. Each call must pair a key with
     * the default, getter and setter of the same field, or the control would show one field while
     * resetting or writing another.
     */
    private static OptionGroup createOverworldGroup(ConfigData config) {
        OptionGroup.Builder builder = OptionGroup.createBuilder()
                .name(Component.translatable("day-counter.config.group.overworld_biomes"))
                .description(OptionDescription.of(
                        Component.translatable("day-counter.config.group.overworld_biomes.description")));

        // Key example: this option's label uses day-counter.config.badlands_color and its
        // description uses day-counter.config.badlands_color.description. Both keys need entries
        // in the language file, or the raw key text is displayed.
        builder.option(createColorOption("day-counter.config.badlands_color",
                DEFAULTS.badlandsColor, () -> config.badlandsColor, v -> config.badlandsColor = v));
        builder.option(createColorOption("day-counter.config.bamboo_jungle_color",
                DEFAULTS.bambooJungleColor, () -> config.bambooJungleColor, v -> config.bambooJungleColor = v));
        builder.option(createColorOption("day-counter.config.beach_color",
                DEFAULTS.beachColor, () -> config.beachColor, v -> config.beachColor = v));
        builder.option(createColorOption("day-counter.config.birch_forest_color",
                DEFAULTS.birchForestColor, () -> config.birchForestColor, v -> config.birchForestColor = v));
        builder.option(createColorOption("day-counter.config.cherry_grove_color",
                DEFAULTS.cherryGroveColor, () -> config.cherryGroveColor, v -> config.cherryGroveColor = v));
        builder.option(createColorOption("day-counter.config.cold_ocean_color",
                DEFAULTS.coldOceanColor, () -> config.coldOceanColor, v -> config.coldOceanColor = v));
        builder.option(createColorOption("day-counter.config.dark_forest_color",
                DEFAULTS.darkForestColor, () -> config.darkForestColor, v -> config.darkForestColor = v));
        builder.option(createColorOption("day-counter.config.deep_cold_ocean_color",
                DEFAULTS.deepColdOceanColor, () -> config.deepColdOceanColor, v -> config.deepColdOceanColor = v));
        builder.option(createColorOption("day-counter.config.deep_dark_color",
                DEFAULTS.deepDarkColor, () -> config.deepDarkColor, v -> config.deepDarkColor = v));
        builder.option(createColorOption("day-counter.config.deep_frozen_ocean_color",
                DEFAULTS.deepFrozenOceanColor, () -> config.deepFrozenOceanColor, v -> config.deepFrozenOceanColor = v));
        builder.option(createColorOption("day-counter.config.deep_lukewarm_ocean_color",
                DEFAULTS.deepLukewarmOceanColor, () -> config.deepLukewarmOceanColor, v -> config.deepLukewarmOceanColor = v));
        builder.option(createColorOption("day-counter.config.deep_ocean_color",
                DEFAULTS.deepOceanColor, () -> config.deepOceanColor, v -> config.deepOceanColor = v));
        builder.option(createColorOption("day-counter.config.desert_color",
                DEFAULTS.desertColor, () -> config.desertColor, v -> config.desertColor = v));
        builder.option(createColorOption("day-counter.config.dripstone_caves_color",
                DEFAULTS.dripstoneCavesColor, () -> config.dripstoneCavesColor, v -> config.dripstoneCavesColor = v));
        // Same default as badlands, but bound to its own field, so the two can be given different
        // colors.
        builder.option(createColorOption("day-counter.config.eroded_badlands_color",
                DEFAULTS.erodedBadlandsColor, () -> config.erodedBadlandsColor, v -> config.erodedBadlandsColor = v));
        builder.option(createColorOption("day-counter.config.flower_forest_color",
                DEFAULTS.flowerForestColor, () -> config.flowerForestColor, v -> config.flowerForestColor = v));
        builder.option(createColorOption("day-counter.config.forest_color",
                DEFAULTS.forestColor, () -> config.forestColor, v -> config.forestColor = v));
        builder.option(createColorOption("day-counter.config.frozen_ocean_color",
                DEFAULTS.frozenOceanColor, () -> config.frozenOceanColor, v -> config.frozenOceanColor = v));
        builder.option(createColorOption("day-counter.config.frozen_peaks_color",
                DEFAULTS.frozenPeaksColor, () -> config.frozenPeaksColor, v -> config.frozenPeaksColor = v));
        builder.option(createColorOption("day-counter.config.frozen_river_color",
                DEFAULTS.frozenRiverColor, () -> config.frozenRiverColor, v -> config.frozenRiverColor = v));
        builder.option(createColorOption("day-counter.config.grove_color",
                DEFAULTS.groveColor, () -> config.groveColor, v -> config.groveColor = v));
        builder.option(createColorOption("day-counter.config.ice_spikes_color",
                DEFAULTS.iceSpikesColor, () -> config.iceSpikesColor, v -> config.iceSpikesColor = v));
        builder.option(createColorOption("day-counter.config.jagged_peaks_color",
                DEFAULTS.jaggedPeaksColor, () -> config.jaggedPeaksColor, v -> config.jaggedPeaksColor = v));
        builder.option(createColorOption("day-counter.config.jungle_color",
                DEFAULTS.jungleColor, () -> config.jungleColor, v -> config.jungleColor = v));
        builder.option(createColorOption("day-counter.config.lukewarm_ocean_color",
                DEFAULTS.lukewarmOceanColor, () -> config.lukewarmOceanColor, v -> config.lukewarmOceanColor = v));
        builder.option(createColorOption("day-counter.config.lush_caves_color",
                DEFAULTS.lushCavesColor, () -> config.lushCavesColor, v -> config.lushCavesColor = v));
        builder.option(createColorOption("day-counter.config.mangrove_swamp_color",
                DEFAULTS.mangroveSwampColor, () -> config.mangroveSwampColor, v -> config.mangroveSwampColor = v));
        builder.option(createColorOption("day-counter.config.meadow_color",
                DEFAULTS.meadowColor, () -> config.meadowColor, v -> config.meadowColor = v));
        builder.option(createColorOption("day-counter.config.mushroom_fields_color",
                DEFAULTS.mushroomFieldsColor, () -> config.mushroomFieldsColor, v -> config.mushroomFieldsColor = v));
        builder.option(createColorOption("day-counter.config.ocean_color",
                DEFAULTS.oceanColor, () -> config.oceanColor, v -> config.oceanColor = v));
        builder.option(createColorOption("day-counter.config.old_growth_birch_forest_color",
                DEFAULTS.oldGrowthBirchForestColor, () -> config.oldGrowthBirchForestColor, v -> config.oldGrowthBirchForestColor = v));
        // Old growth pine taiga, old growth spruce taiga and taiga all share the default 0x2A5A2A,
        // but each call here reads and writes only its own field.
        builder.option(createColorOption("day-counter.config.old_growth_pine_taiga_color",
                DEFAULTS.oldGrowthPineTaigaColor, () -> config.oldGrowthPineTaigaColor, v -> config.oldGrowthPineTaigaColor = v));
        builder.option(createColorOption("day-counter.config.old_growth_spruce_taiga_color",
                DEFAULTS.oldGrowthSpruceTaigaColor, () -> config.oldGrowthSpruceTaigaColor, v -> config.oldGrowthSpruceTaigaColor = v));
        builder.option(createColorOption("day-counter.config.pale_garden_color",
                DEFAULTS.paleGardenColor, () -> config.paleGardenColor, v -> config.paleGardenColor = v));
        builder.option(createColorOption("day-counter.config.plains_color",
                DEFAULTS.plainsColor, () -> config.plainsColor, v -> config.plainsColor = v));
        builder.option(createColorOption("day-counter.config.river_color",
                DEFAULTS.riverColor, () -> config.riverColor, v -> config.riverColor = v));
        builder.option(createColorOption("day-counter.config.savanna_color",
                DEFAULTS.savannaColor, () -> config.savannaColor, v -> config.savannaColor = v));
        builder.option(createColorOption("day-counter.config.savanna_plateau_color",
                DEFAULTS.savannaPlateauColor, () -> config.savannaPlateauColor, v -> config.savannaPlateauColor = v));
        builder.option(createColorOption("day-counter.config.snowy_beach_color",
                DEFAULTS.snowyBeachColor, () -> config.snowyBeachColor, v -> config.snowyBeachColor = v));
        builder.option(createColorOption("day-counter.config.snowy_plains_color",
                DEFAULTS.snowyPlainsColor, () -> config.snowyPlainsColor, v -> config.snowyPlainsColor = v));
        builder.option(createColorOption("day-counter.config.snowy_slopes_color",
                DEFAULTS.snowySlopesColor, () -> config.snowySlopesColor, v -> config.snowySlopesColor = v));
        builder.option(createColorOption("day-counter.config.snowy_taiga_color",
                DEFAULTS.snowyTaigaColor, () -> config.snowyTaigaColor, v -> config.snowyTaigaColor = v));
        builder.option(createColorOption("day-counter.config.sparse_jungle_color",
                DEFAULTS.sparseJungleColor, () -> config.sparseJungleColor, v -> config.sparseJungleColor = v));
        builder.option(createColorOption("day-counter.config.stony_peaks_color",
                DEFAULTS.stonyPeaksColor, () -> config.stonyPeaksColor, v -> config.stonyPeaksColor = v));
        builder.option(createColorOption("day-counter.config.stony_shore_color",
                DEFAULTS.stonyShoreColor, () -> config.stonyShoreColor, v -> config.stonyShoreColor = v));
        builder.option(createColorOption("day-counter.config.sunflower_plains_color",
                DEFAULTS.sunflowerPlainsColor, () -> config.sunflowerPlainsColor, v -> config.sunflowerPlainsColor = v));
        builder.option(createColorOption("day-counter.config.swamp_color",
                DEFAULTS.swampColor, () -> config.swampColor, v -> config.swampColor = v));
        builder.option(createColorOption("day-counter.config.taiga_color",
                DEFAULTS.taigaColor, () -> config.taigaColor, v -> config.taigaColor = v));
        builder.option(createColorOption("day-counter.config.warm_ocean_color",
                DEFAULTS.warmOceanColor, () -> config.warmOceanColor, v -> config.warmOceanColor = v));
        builder.option(createColorOption("day-counter.config.windswept_forest_color",
                DEFAULTS.windsweptForestColor, () -> config.windsweptForestColor, v -> config.windsweptForestColor = v));
        builder.option(createColorOption("day-counter.config.windswept_gravelly_hills_color",
                DEFAULTS.windsweptGravellyHillsColor, () -> config.windsweptGravellyHillsColor, v -> config.windsweptGravellyHillsColor = v));
        builder.option(createColorOption("day-counter.config.windswept_hills_color",
                DEFAULTS.windsweptHillsColor, () -> config.windsweptHillsColor, v -> config.windsweptHillsColor = v));
        builder.option(createColorOption("day-counter.config.windswept_savanna_color",
                DEFAULTS.windsweptSavannaColor, () -> config.windsweptSavannaColor, v -> config.windsweptSavannaColor = v));
        // A new overworld color needs a ConfigData field, a call like this one, and both the name
        // and description translation keys.
        builder.option(createColorOption("day-counter.config.wooded_badlands_color",
                DEFAULTS.woodedBadlandsColor, () -> config.woodedBadlandsColor, v -> config.woodedBadlandsColor = v));

        return builder.build();
    }

    /**
     * Nether group, built with the same pattern as the overworld group, but with nether wastes
     * listed first rather than in alphabetical order.
     */
    private static OptionGroup createNetherGroup(ConfigData config) {
        OptionGroup.Builder builder = OptionGroup.createBuilder()
                .name(Component.translatable("day-counter.config.group.nether_biomes"))
                .description(OptionDescription.of(
                        Component.translatable("day-counter.config.group.nether_biomes.description")));

        builder.option(createColorOption("day-counter.config.nether_wastes_color",
                DEFAULTS.netherWastesColor, () -> config.netherWastesColor, v -> config.netherWastesColor = v));
        builder.option(createColorOption("day-counter.config.basalt_deltas_color",
                DEFAULTS.basaltDeltasColor, () -> config.basaltDeltasColor, v -> config.basaltDeltasColor = v));
        builder.option(createColorOption("day-counter.config.crimson_forest_color",
                DEFAULTS.crimsonForestColor, () -> config.crimsonForestColor, v -> config.crimsonForestColor = v));
        builder.option(createColorOption("day-counter.config.warped_forest_color",
                DEFAULTS.warpedForestColor, () -> config.warpedForestColor, v -> config.warpedForestColor = v));
        builder.option(createColorOption("day-counter.config.soul_sand_valley_color",
                DEFAULTS.soulSandValleyColor, () -> config.soulSandValleyColor, v -> config.soulSandValleyColor = v));

        return builder.build();
    }

    /**
     * End group: all five options share the default 0xA979A9 from ConfigData, yet each writes its
     * own field.
     */
    private static OptionGroup createEndGroup(ConfigData config) {
        OptionGroup.Builder builder = OptionGroup.createBuilder()
                .name(Component.translatable("day-counter.config.group.end_biomes"))
                .description(OptionDescription.of(
                        Component.translatable("day-counter.config.group.end_biomes.description")));

        builder.option(createColorOption("day-counter.config.the_end_color",
                DEFAULTS.theEndColor, () -> config.theEndColor, v -> config.theEndColor = v));
        builder.option(createColorOption("day-counter.config.end_highlands_color",
                DEFAULTS.endHighlandsColor, () -> config.endHighlandsColor, v -> config.endHighlandsColor = v));
        builder.option(createColorOption("day-counter.config.end_midlands_color",
                DEFAULTS.endMidlandsColor, () -> config.endMidlandsColor, v -> config.endMidlandsColor = v));
        builder.option(createColorOption("day-counter.config.end_barrens_color",
                DEFAULTS.endBarrensColor, () -> config.endBarrensColor, v -> config.endBarrensColor = v));
        // The translation key stem is small_end_island while the field is smallEndIslands. Any
        // rename must keep the key, default, getter and setter pointing at this same pair.
        builder.option(createColorOption("day-counter.config.small_end_island",
                DEFAULTS.smallEndIslands, () -> config.smallEndIslands, v -> config.smallEndIslands = v));

        return builder.build();
    }

    /**
     * Wraps a boolean field as a tick box option. The name key is used as given, and the
     * description key is formed by appending .description, so day-counter.config.mod_enabled gives
     * day-counter.config.mod_enabled.description.
     */
    private static Option<Boolean> createBooleanOption(String key, boolean defaultValue,
                                                       Supplier<Boolean> getter, Consumer<Boolean> setter) {
        // binding takes the reset default first, then the getter the library reads to show the
        // current value, then the setter it calls when changes are applied.
        return Option.<Boolean>createBuilder()
                .name(Component.translatable(key))
                .description(OptionDescription.of(Component.translatable(key + ".description")))
                .binding(defaultValue, getter, setter)
                .controller(TickBoxControllerBuilder::create)
                .build();
    }

    /**
     * Adapts an int color field to the Color type the color controller works with. new Color(int)
     * reads only the low 24 bits as RGB and makes the color fully opaque. On the way back, getRGB
     * returns ARGB with alpha 0xFF in the top byte, and the mask keeps just the RGB part. Example:
     * picking orange (255, 128, 0) gives getRGB() = 0xFFFF8000, which is -32768 as an int, and
     * masking stores 0xFF8000. Without the mask the field would hold that negative value with the
     * alpha byte set.
     */
    private static Option<Color> createColorOption(String key, int defaultColorVal,
                                                   Supplier<Integer> getter, Consumer<Integer> setter) {
        // The getter wraps the field in a new Color on every read, so the control reflects the
        // field's current int rather than a stored Color object.
        return Option.<Color>createBuilder()
                .name(Component.translatable(key))
                .description(OptionDescription.of(Component.translatable(key + ".description")))
                .binding(
                        new Color(defaultColorVal),
                        () -> new Color(getter.get()),
                        newVal -> setter.accept(newVal.getRGB() & 0xFFFFFF)
                )
                .controller(ColorControllerBuilder::create)
                .build();
    }
}

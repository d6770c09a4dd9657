/*
 * Picks the RGB color for the day counter text from the biome the player stands in and the
 * dimension being viewed, reading every color from the config singleton. The public entry point
 * first falls back to the default color when biome coloring is switched off, when there is no
 * player, or when the biome has no registry key. Otherwise it sends the biome's path to one of
 * three per-dimension lookups, chosen by the dimension's path. Any dimension or biome those
 * lookups don't list also gets the default color.
 */
package net.cyvitec.alexisdaycounter.color;

import net.cyvitec.alexisdaycounter.config.ConfigData;
import net.cyvitec.alexisdaycounter.config.ConfigManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/**
 * Provides biome-aware color selection for the day counter text.
 * Determines the appropriate color based on the player's current dimension and biome.
 */
public final class BiomeColorProvider {
    /**
     * Only static methods are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private BiomeColorProvider() {
    }

    /**
     * Determines the appropriate color for the current biome and dimension.
     * If biome-colored text is disabled in the config, returns the default color.
     *
     * @param world The client world instance.
     * @return An RGB integer color value.
     */
    public static int getColorForCurrentBiome(Level world) {
        // The config is fetched on every call instead of being held in a field, so each lookup
        // reads the toggle and color values current at that moment.
        var config = ConfigManager.getInstance();
        if (!config.biomeColoredText) {
            return config.defaultColor;
        }

        var client = Minecraft.getInstance();
        // The position comes from the global client's player, not from the world argument, so with
        // no player there is no position to sample.
        if (client.player == null) {
            return config.defaultColor;
        }

        // The world passed in is sampled at the player's block position, so the caller must pass
        // the level the player is in for the result to match.
        Holder<Biome> biomeHolder = world.getBiome(client.player.blockPosition());
        // lookupOrThrow throws if the biome registry is absent, while getKey returns null for a
        // biome value it cannot find, which the next check handles.
        Identifier biomeId = world.registryAccess()
                .lookupOrThrow(Registries.BIOME)
                .getKey(biomeHolder.value());

        if (biomeId == null) {
            return config.defaultColor;
        }

        // Only the path is compared and the namespace is dropped, so a biome keyed
        // "example:desert" would still match the "desert" case.
        String biomePath = biomeId.getPath();
        String dimensionPath = world.dimension().identifier().getPath();

        // A player in a desert in the overworld gives the dimension path "overworld" and biome
        // path "desert", which resolves to config.desertColor. A dimension with any other path
        // returns the default color without checking the biome.
        return switch (dimensionPath) {
            case "overworld" -> getOverworldColor(biomePath, config);
            case "the_nether" -> getNetherColor(biomePath, config);
            case "the_end" -> getEndColor(biomePath, config);
            default -> config.defaultColor;
        };
    }

    /**
     * Nether lookup: five biome paths each map to their own config color, and anything else falls
     * through to the default.
     */
    private static int getNetherColor(String biomeName, ConfigData config) {
        return switch (biomeName) {
            case "nether_wastes" -> config.netherWastesColor;
            case "warped_forest" -> config.warpedForestColor;
            case "crimson_forest" -> config.crimsonForestColor;
            case "soul_sand_valley" -> config.soulSandValleyColor;
            case "basalt_deltas" -> config.basaltDeltasColor;
            default -> config.defaultColor;
        };
    }

    /**
     * Overworld lookup, grouped by biome family in the comments below; each listed path returns a
     * single config field with no further logic.
     */
    private static int getOverworldColor(String biomeName, ConfigData config) {
        return switch (biomeName) {
            // Coasts
            case "beach" -> config.beachColor;
            case "snowy_beach" -> config.snowyBeachColor;
            case "stony_shore" -> config.stonyShoreColor;

            // Desert
            case "desert" -> config.desertColor;

            // Forests
            case "forest" -> config.forestColor;
            case "birch_forest" -> config.birchForestColor;
            case "dark_forest" -> config.darkForestColor;
            case "flower_forest" -> config.flowerForestColor;
            case "old_growth_birch_forest" -> config.oldGrowthBirchForestColor;

            // Jungle
            case "jungle" -> config.jungleColor;
            case "sparse_jungle" -> config.sparseJungleColor;
            case "bamboo_jungle" -> config.bambooJungleColor;

            // Mountains
            case "jagged_peaks" -> config.jaggedPeaksColor;
            case "frozen_peaks" -> config.frozenPeaksColor;
            case "stony_peaks" -> config.stonyPeaksColor;
            case "snowy_slopes" -> config.snowySlopesColor;
            case "meadow" -> config.meadowColor;
            case "cherry_grove" -> config.cherryGroveColor;
            case "grove" -> config.groveColor;

            // Oceans
            case "ocean" -> config.oceanColor;
            case "deep_ocean" -> config.deepOceanColor;
            case "warm_ocean" -> config.warmOceanColor;
            case "lukewarm_ocean" -> config.lukewarmOceanColor;
            case "deep_lukewarm_ocean" -> config.deepLukewarmOceanColor;
            case "cold_ocean" -> config.coldOceanColor;
            case "deep_cold_ocean" -> config.deepColdOceanColor;
            case "frozen_ocean" -> config.frozenOceanColor;
            case "deep_frozen_ocean" -> config.deepFrozenOceanColor;

            // Plains
            case "plains" -> config.plainsColor;
            case "sunflower_plains" -> config.sunflowerPlainsColor;

            // Savanna
            case "savanna" -> config.savannaColor;
            case "savanna_plateau" -> config.savannaPlateauColor;
            case "windswept_savanna" -> config.windsweptSavannaColor;

            // Snowy
            case "snowy_plains" -> config.snowyPlainsColor;
            case "snowy_taiga" -> config.snowyTaigaColor;
            case "ice_spikes" -> config.iceSpikesColor;

            // Swamps
            case "swamp" -> config.swampColor;
            case "mangrove_swamp" -> config.mangroveSwampColor;

            // Taiga
            case "taiga" -> config.taigaColor;
            case "old_growth_spruce_taiga" -> config.oldGrowthSpruceTaigaColor;
            case "old_growth_pine_taiga" -> config.oldGrowthPineTaigaColor;

            // Windswept
            case "windswept_hills" -> config.windsweptHillsColor;
            case "windswept_gravelly_hills" -> config.windsweptGravellyHillsColor;
            case "windswept_forest" -> config.windsweptForestColor;

            // Misc
            case "river" -> config.riverColor;
            case "frozen_river" -> config.frozenRiverColor;
            case "mushroom_fields" -> config.mushroomFieldsColor;
            case "dripstone_caves" -> config.dripstoneCavesColor;
            case "lush_caves" -> config.lushCavesColor;
            case "deep_dark" -> config.deepDarkColor;
            case "pale_garden" -> config.paleGardenColor;

            // Badlands
            case "badlands" -> config.badlandsColor;
            case "wooded_badlands" -> config.woodedBadlandsColor;
            case "eroded_badlands" -> config.erodedBadlandsColor;

            // Overworld biome paths not listed above, including any added outside this switch, get
            // the default color.
            default -> config.defaultColor;
        };
    }

    /**
     * End lookup: five End biome paths map to config fields, and other paths return the default
     * color.
     */
    private static int getEndColor(String biomeName, ConfigData config) {
        return switch (biomeName) {
            case "the_end" -> config.theEndColor;
            case "end_highlands" -> config.endHighlandsColor;
            case "end_midlands" -> config.endMidlandsColor;
            case "end_barrens" -> config.endBarrensColor;
            case "small_end_islands" -> config.smallEndIslands;
            default -> config.defaultColor;
        };
    }
}

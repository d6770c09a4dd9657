/*
 * Holds every user setting of the mod as public mutable fields, and each field's initializer is
 * its default value. ConfigScreenBuilder reads the live instance from ConfigManager.getInstance
 * and edits its fields in place through lambdas. It also keeps a separate, freshly constructed
 * instance whose untouched fields serve as the reset defaults. Colors are plain ints in 0xRRGGBB
 * form with no alpha byte.
 */
package net.cyvitec.alexisdaycounter.config;

/**
 * There is no constructor logic, so new ConfigData() always yields exactly the values below.
 * Changing an initializer therefore changes both the value of any new instance and the reset
 * target in the settings screen.
 */
public class ConfigData {
    // General settings
    public boolean modEnabled = true;
    /**
     * Listed with the general settings here, but the settings screen shows it in its sounds
     * category.
     */
    public boolean textSoundEnabled = true;
    public boolean biomeColoredText = true;
    /**
     * White. The settings screen masks colors to the low 24 bits when it writes them back, so
     * values stored through it stay in the range 0x000000 to 0xFFFFFF.
     */
    public int defaultColor = 0xFFFFFF;

    // Day count milestones
    public boolean milestone100Enabled = true;
    public boolean milestone1000Enabled = true;
    public boolean milestone10000Enabled = true;

    // Day count milestone sounds
    public boolean milestone100SoundEnabled = true;
    /**
     * These sound toggles are separate fields from the milestone toggles above, so each sound can
     * be on or off independently of whether its milestone is enabled.
     */
    public boolean milestone1000SoundEnabled = true;
    public boolean milestone10000SoundEnabled = true;

    // Biome colors
    public int netherWastesColor = 0x6F2F1F;
    public int basaltDeltasColor = 0x484848;
    public int crimsonForestColor = 0xAA2020;
    public int warpedForestColor = 0x167D66;
    public int soulSandValleyColor = 0x5B4438;
    /**
     * Each biome color is bound to its own option in the settings screen. Several biomes share a
     * default, for example badlands and eroded badlands both start at 0xC06A1A, yet each one stays
     * separately editable.
     */
    public int badlandsColor = 0xC06A1A;
    public int bambooJungleColor = 0x4C8C3A;
    public int beachColor = 0xF5DEB3;
    public int birchForestColor = 0x8DB85A;
    public int cherryGroveColor = 0xFFB7C5;
    public int coldOceanColor = 0x3D6B8C;
    public int darkForestColor = 0x2E4A1A;
    public int deepColdOceanColor = 0x1C3E5A;
    public int deepDarkColor = 0x1A1F1A;
    public int deepFrozenOceanColor = 0x2A5A7A;
    public int deepLukewarmOceanColor = 0x0D5A6A;
    public int deepOceanColor = 0x003366;
    public int desertColor = 0xE8C36A;
    public int dripstoneCavesColor = 0x8A7F6D;
    public int erodedBadlandsColor = 0xC06A1A;
    public int flowerForestColor = 0x5A9E4E;
    public int forestColor = 0x2E8B57;
    public int frozenOceanColor = 0x6B8FB3;
    public int frozenPeaksColor = 0xD0E0E8;
    public int frozenRiverColor = 0x8CA8D0;
    public int groveColor = 0x4A6A3A;
    public int iceSpikesColor = 0xB0D4E3;
    public int jaggedPeaksColor = 0xA0AAB5;
    public int jungleColor = 0x3A7A2A;
    public int lukewarmOceanColor = 0x45B5AA;
    public int lushCavesColor = 0x5AAD6D;
    public int mangroveSwampColor = 0x6A7A4A;
    public int meadowColor = 0x8DBF6A;
    public int mushroomFieldsColor = 0x835A92;
    public int oceanColor = 0x0077B6;
    public int oldGrowthBirchForestColor = 0x6A9E4A;
    public int oldGrowthPineTaigaColor = 0x2A5A2A;
    public int oldGrowthSpruceTaigaColor = 0x2A5A2A;
    public int paleGardenColor = 0xA8B89A;
    public int plainsColor = 0x8CB85A;
    public int riverColor = 0x3399FF;
    public int savannaColor = 0xC8B56A;
    public int savannaPlateauColor = 0xB89A5A;
    public int snowyBeachColor = 0xF0E8D0;
    public int snowyPlainsColor = 0xF8F8F8;
    public int snowySlopesColor = 0xD8E8F0;
    public int snowyTaigaColor = 0x3A5A3A;
    public int sparseJungleColor = 0x5A8A3A;
    public int stonyPeaksColor = 0x8A8A8A;
    public int stonyShoreColor = 0xA0A0A0;
    public int sunflowerPlainsColor = 0x8CB85A;
    public int swampColor = 0x5A6A2A;
    public int taigaColor = 0x2A5A2A;
    public int warmOceanColor = 0x4AB5B5;
    public int windsweptForestColor = 0x5A6A4A;
    public int windsweptGravellyHillsColor = 0x888888;
    public int windsweptHillsColor = 0x6A7A5A;
    public int windsweptSavannaColor = 0xB8A55A;
    public int woodedBadlandsColor = 0xB87A3A;
    /**
     * All five End entries start at the same 0xA979A9 but are separate fields, so changing one
     * default leaves the others unchanged.
     */
    public int theEndColor = 0xA979A9;
    public int endHighlandsColor = 0xA979A9;
    public int endMidlandsColor = 0xA979A9;
    public int endBarrensColor = 0xA979A9;
    /**
     * This field lacks the Color suffix its neighbours have. The screen binds it under the
     * small_end_island translation key, so renaming it means updating the default, getter and
     * setter references there.
     */
    public int smallEndIslands = 0xA979A9;
}

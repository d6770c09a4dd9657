package net.minecraft.network.chat;

/** Stand-in for a text colour, 0xRRGGBB. */
public record TextColor(int value) {
    public static TextColor fromRgb(int rgb) {
        return new TextColor(rgb & 0xFFFFFF);
    }

    /** The colour as #RRGGBB. */
    @Override
    public String toString() {
        return String.format("#%06X", value);
    }
}

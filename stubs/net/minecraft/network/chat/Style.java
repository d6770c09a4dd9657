package net.minecraft.network.chat;

/** Stand-in for a text style: its colour and whether it is bold; null where unset. */
public record Style(TextColor color, Boolean bold) {
    public static final Style EMPTY = new Style(null, null);

    public Style withColor(TextColor color) {
        return new Style(color, bold);
    }

    public Style withBold(Boolean bold) {
        return new Style(color, bold);
    }
}

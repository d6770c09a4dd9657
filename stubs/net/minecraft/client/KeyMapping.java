package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Stand-in for a key mapping of the controls screen: its key and its queued presses. */
public class KeyMapping {
    private final String name;
    private final Category category;
    private int key;
    private int clickCount;

    /** Creates a mapping named by its translation key, bound to a key code. */
    public KeyMapping(String name, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isUnbound() {
        return key == InputConstants.UNKNOWN.getValue();
    }

    /** Binds the mapping to a key, as the player does in the controls screen. */
    public void setKey(int key) {
        this.key = key;
    }

    /** Queues a press of the bound key; an unbound key cannot be pressed. */
    public void click() {
        if (!isUnbound()) {
            clickCount++;
        }
    }

    /** Takes one queued press, if there is one. */
    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    /** A group of mappings in the controls screen. */
    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }

        /** The category's label, translated as the controls screen shows it. */
        public Component label() {
            return Component.translatable("key.category." + id.getNamespace() + "." + id.getPath());
        }
    }
}

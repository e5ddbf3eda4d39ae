// Stand-in for Minecraft's KeyMapping: a named key that counts its presses once it is registered.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    /** The mappings the controls list shows and key presses reach. */
    public static final List<KeyMapping> registered = new ArrayList<>();
    public final String name;
    public final int keyCode;
    public final String category;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public static void click(int keyCode) {
        registered.stream().filter(mapping -> mapping.keyCode == keyCode).forEach(mapping -> mapping.clickCount++);
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }
}

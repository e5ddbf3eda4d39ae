// Stand-in for Minecraft's Component: text, either literal or translated through the loaded lang entries.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public interface Component {
    /** The lang entries of the loaded mods, by key. */
    Map<String, String> lang = new HashMap<>();

    String getString();

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args, true);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, new Object[0], false);
    }
}

/*
 * Declares ten client-only key mappings under one shared category and registers them with Forge on
 * the mod event bus. The fields are public static so that EventClient can poll these same
 * instances every tick. The @Mod.EventBusSubscriber annotation subscribes registerKeys
 * automatically, and it runs only on the client distribution. In EventClient, the mapping named
 * all sends count 0, and keySelect1 through keySelect9 send counts 1 through 9.
 */
package net.telterex.giveitem.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "giveitem", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EventBusClient {
    /**
     * Each mapping takes a translation key, the KEYSYM input type, a default key code and the
     * shared category key. The numbers are only the default bindings each mapping starts with.
     */
    public static final KeyMapping all = new KeyMapping("key.select.all", InputConstants.Type.KEYSYM, 332, "key.categories.giveItem");
    public static final KeyMapping keySelect1 = new KeyMapping("key.select.1", InputConstants.Type.KEYSYM, 321, "key.categories.giveItem");
    public static final KeyMapping keySelect2 = new KeyMapping("key.select.2", InputConstants.Type.KEYSYM, 322, "key.categories.giveItem");
    public static final KeyMapping keySelect3 = new KeyMapping("key.select.3", InputConstants.Type.KEYSYM, 323, "key.categories.giveItem");
    public static final KeyMapping keySelect4 = new KeyMapping("key.select.4", InputConstants.Type.KEYSYM, 324, "key.categories.giveItem");
    public static final KeyMapping keySelect5 = new KeyMapping("key.select.5", InputConstants.Type.KEYSYM, 325, "key.categories.giveItem");
    public static final KeyMapping keySelect6 = new KeyMapping("key.select.6", InputConstants.Type.KEYSYM, 326, "key.categories.giveItem");
    public static final KeyMapping keySelect7 = new KeyMapping("key.select.7", InputConstants.Type.KEYSYM, 327, "key.categories.giveItem");
    public static final KeyMapping keySelect8 = new KeyMapping("key.select.8", InputConstants.Type.KEYSYM, 328, "key.categories.giveItem");
    public static final KeyMapping keySelect9 = new KeyMapping("key.select.9", InputConstants.Type.KEYSYM, 329, "key.categories.giveItem");

    /**
     * Every field above is registered here, one call each. A new mapping field needs a matching
     * register call here, or it will not join the others from this event.
     */
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(all);
        event.register(keySelect1);
        event.register(keySelect2);
        event.register(keySelect3);
        event.register(keySelect4);
        event.register(keySelect5);
        event.register(keySelect6);
        event.register(keySelect7);
        event.register(keySelect8);
        event.register(keySelect9);
    }
}

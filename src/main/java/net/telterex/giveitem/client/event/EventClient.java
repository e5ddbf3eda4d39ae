/*
 * Client-only handlers that let a player choose how many items a shift-right-click give hands
 * over. Ten key mappings are held in static fields, registered with the game when
 * RegisterKeyMappingsEvent fires, and polled at the end of every client tick. Each press sends a
 * ChangeCountPayload to the server: 0 for the "all" key, or the key's own digit for the numbered
 * keys. The server stores that number on the player, and the give handler in Event reads it at the
 * moment of a give.
 */
package net.telterex.giveitem.client.event;

import com.mojang.blaze3d.platform.InputConstants;

import net.telterex.giveitem.GiveItem;
import net.telterex.giveitem.common.payload.ChangeCountPayload;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = GiveItem.modId, value = Dist.CLIENT)
public class EventClient {

    /**
     * This key sends 0, which the give logic treats as a full stack of up to 64 rather than as a
     * literal zero.
     */
    public static final KeyMapping all = new KeyMapping("key.select.all", InputConstants.Type.KEYSYM, 332,
            "key.categories.giveItem");
    /**
     * Each numbered key sends its own digit as the count, so pressing keySelect5 makes later gives
     * move five items at a time.
     */
    public static final KeyMapping keySelect1 = new KeyMapping("key.select.1", InputConstants.Type.KEYSYM, 321,
            "key.categories.giveItem");
    public static final KeyMapping keySelect2 = new KeyMapping("key.select.2", InputConstants.Type.KEYSYM, 322,
            "key.categories.giveItem");
    public static final KeyMapping keySelect3 = new KeyMapping("key.select.3", InputConstants.Type.KEYSYM, 323,
            "key.categories.giveItem");
    public static final KeyMapping keySelect4 = new KeyMapping("key.select.4", InputConstants.Type.KEYSYM, 324,
            "key.categories.giveItem");
    public static final KeyMapping keySelect5 = new KeyMapping("key.select.5", InputConstants.Type.KEYSYM, 325,
            "key.categories.giveItem");
    public static final KeyMapping keySelect6 = new KeyMapping("key.select.6", InputConstants.Type.KEYSYM, 326,
            "key.categories.giveItem");
    public static final KeyMapping keySelect7 = new KeyMapping("key.select.7", InputConstants.Type.KEYSYM, 327,
            "key.categories.giveItem");
    public static final KeyMapping keySelect8 = new KeyMapping("key.select.8", InputConstants.Type.KEYSYM, 328,
            "key.categories.giveItem");
    public static final KeyMapping keySelect9 = new KeyMapping("key.select.9", InputConstants.Type.KEYSYM, 329,
            "key.categories.giveItem");


    /**
     * Registration makes each mapping bindable in the controls settings; onTick then polls these
     * same static instances, so a mapping must be both declared above and registered here.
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

    /**
     * The while loops drain every click buffered since the last tick, so each press sends its own
     * packet even when several presses land within one tick.
     */
    @SubscribeEvent
    public static void onTick(ClientTickEvent.Post event) {
        // Keys are checked in a fixed order, so if 3 and 7 are both pressed within one tick, the
        // packet for 7 is sent last and is the value the server keeps, whatever order the keys
        // were pressed in.
        while (all.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(0));
        }
        while (EventClient.keySelect1.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(1));
        }
        while (EventClient.keySelect2.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(2));
        }
        while (EventClient.keySelect3.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(3));
        }
        while (EventClient.keySelect4.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(4));
        }
        while (EventClient.keySelect5.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(5));
        }
        while (EventClient.keySelect6.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(6));
        }
        while (EventClient.keySelect7.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(7));
        }
        while (EventClient.keySelect8.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(8));
        }
        while (EventClient.keySelect9.consumeClick()) {
            PacketDistributor.sendToServer(new ChangeCountPayload(9));
        }
    }
}

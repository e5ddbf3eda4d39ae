/*
 * Declares the mod entry point for the "giveitem" id; its constructor passes the mod event bus to
 * AttachmentRegistry.register, the registry whose count attachment the other classes read and
 * write.
 */
package net.telterex.giveitem;

import net.telterex.giveitem.common.registries.AttachmentRegistry;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(GiveItem.modId)
public class GiveItem {
    public static final String modId = "giveitem";

    public GiveItem(IEventBus modEventBus, ModContainer container) {

        AttachmentRegistry.register(modEventBus);

    }
}

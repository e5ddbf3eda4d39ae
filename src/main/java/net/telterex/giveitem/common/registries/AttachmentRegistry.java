package net.telterex.giveitem.common.registries;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.telterex.giveitem.GiveItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class AttachmentRegistry {
    private static final DeferredRegister<AttachmentType<?>> attachmentTypes =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, GiveItem.modId);

    /**
     * The amount a player gives per interaction. 0 means a full stack. Serialized, so it is saved
     * with the player.
     */
    public static final Supplier<AttachmentType<Integer>> count = attachmentTypes.register("count",
            () -> AttachmentType.builder(() -> 0).serialize(Codec.INT).build());

    public static void register(IEventBus modEventBus) {
        attachmentTypes.register(modEventBus);
    }
}

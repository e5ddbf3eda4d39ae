/*
 * Network payload that carries one int from client to server to set the player's give count. The
 * stream codec encodes the record as that single int field. handleData stores the value in the
 * player's count attachment on the main game thread.
 */
package net.telterex.giveitem.common.payload;

import io.netty.buffer.ByteBuf;

import net.telterex.giveitem.GiveItem;
import net.telterex.giveitem.common.registries.AttachmentRegistry;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record ChangeCountPayload(int count)
        implements CustomPacketPayload {
    public static final Type<ChangeCountPayload> type = new Type<>(ResourceLocation.fromNamespaceAndPath(GiveItem.modId, "change_count_payload"));
    public static final StreamCodec<ByteBuf, ChangeCountPayload> streamCodec = StreamCodec.composite(
            ByteBufCodecs.INT, ChangeCountPayload::count,
            ChangeCountPayload::new);

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return type;
    }

    public static void handleData(final ChangeCountPayload data, final IPayloadContext context){
        // enqueueWork moves the attachment write off the network thread onto the main game thread.
        context.enqueueWork(() -> {
            Player player = context.player();
            int count = data.count;
            // Negative values are ignored and the previous count stays; 0 is stored and later
            // means a full stack.
            if (count < 0) {
                return;
            }
            player.setData(AttachmentRegistry.count.get(), count);
        });
    }

}

// Stand-in for NeoForge's PacketDistributor: sends a client's payload, encoded and decoded, to the server's handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    /** The player of the client that sends. */
    public static Player clientPlayer;

    @SuppressWarnings("unchecked")
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.Channel<?> channel = PayloadRegistrar.toServer.get(payload.type());
        if (channel == null) {
            throw new IllegalStateException("Unregistered payload " + payload.type().id());
        }
        StreamCodec<ByteBuf, CustomPacketPayload> codec = (StreamCodec<ByteBuf, CustomPacketPayload>) channel.codec();
        ByteBuf buffer = Unpooled.buffer();
        // The handler runs at once on this thread with a decoded copy, whereas NeoForge sends a
        // packet that the server handles later.
        codec.encode(buffer, payload);
        ((IPayloadHandler<CustomPacketPayload>) channel.handler()).handle(codec.decode(buffer), () -> clientPlayer);
    }
}

// Stand-in for NeoForge's PayloadRegistrar: keeps each payload's channel for PacketDistributor.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public record PayloadRegistrar(String version) {
    /** The payloads a client may send to the server, by type. */
    public static final Map<CustomPacketPayload.Type<?>, Channel<?>> toServer = new HashMap<>();

    public record Channel<T extends CustomPacketPayload>(String version, StreamCodec<? super ByteBuf, T> codec,
                                                         IPayloadHandler<T> handler) {
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
        toServer.put(type, new Channel<>(version, codec, handler));
        return this;
    }
}

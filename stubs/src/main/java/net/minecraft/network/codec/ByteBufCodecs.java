// Stand-in for Minecraft's ByteBufCodecs: the stream codecs of plain values.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>() {
        public void encode(ByteBuf buffer, Integer value) { buffer.writeInt(value); }
        public Integer decode(ByteBuf buffer) { return buffer.readInt(); }
    };
}

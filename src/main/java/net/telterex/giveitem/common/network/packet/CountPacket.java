/*
 * Carries one int and writes it into the Count capability of the client player reached through
 * Minecraft.m_91087_().f_91074_. Its serialization is the same as ChangeCountPacket's. handle sets
 * the value as received, without enqueueWork or a range check.
 */
package net.telterex.giveitem.common.network.packet;

import java.util.function.Supplier;

import net.telterex.giveitem.common.capability.Capability;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class CountPacket {
    private final int count;
    public CountPacket(int Count){ this.count = Count; }
    public CountPacket(FriendlyByteBuf buf){ this.count = buf.readInt(); }
    public void toBytes(FriendlyByteBuf buf){ buf.writeInt(this.count); }
    public void handle(Supplier<NetworkEvent.Context> supplier) {
        assert Minecraft.m_91087_().f_91074_ != null;
        Minecraft.m_91087_().f_91074_.getCapability(Capability.countCy).ifPresent(cap -> cap.set(count));
    }
}

/*
 * Carries one int from client to server. toBytes and the buffer constructor write and read it as a
 * single int in matching order. On the server, handle queues work that stores the value in the
 * sender's Count capability.
 */
package net.telterex.giveitem.common.network.packet;

import java.util.function.Supplier;

import net.telterex.giveitem.common.capability.Capability;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ChangeCountPacket {
    private final int count;
    public ChangeCountPacket(int count){
        this.count = count;
    }
    public ChangeCountPacket(FriendlyByteBuf buf){
        this.count = buf.readInt();
    }
    public void toBytes(FriendlyByteBuf buf){
        buf.writeInt(this.count);
    }
    public void handle(Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            assert player != null;
            // Values outside 0 to 9 are dropped; for example, 10 or -1 leaves the stored count
            // unchanged.
            if (this.count < 0 || this.count > 9) {
                return;
            }
            player.getCapability(Capability.countCy).ifPresent(cap -> cap.set(this.count));
        });
    }
}

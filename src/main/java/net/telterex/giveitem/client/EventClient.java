/*
 * Polls the ten key mappings from EventBusClient on every client tick and turns each activation
 * into a ChangeCountPacket, handed to MessageRegister.sendToServer. The mapping named all sends 0,
 * and keySelect1 through keySelect9 send 1 through 9. That matches the 0 to 9 range
 * ChangeCountPacket accepts on the server. The class subscribes on the default Forge event bus,
 * not the mod bus, and only on the client.
 */
package net.telterex.giveitem.client;

import net.telterex.giveitem.common.network.packet.ChangeCountPacket;
import net.telterex.giveitem.register.MessageRegister;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "giveitem", value = Dist.CLIENT)
public class EventClient {
    @SubscribeEvent
    public static void onTick(TickEvent.ClientTickEvent event){
        // Each while loop calls m_90859_ until it returns false and sends one packet per true
        // result. So several activations within one tick each produce a packet, and the server
        // keeps whichever value it sets last.
        while (EventBusClient.all.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(0));
        }
        while (EventBusClient.keySelect1.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(1));
        }
        while (EventBusClient.keySelect2.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(2));
        }
        while (EventBusClient.keySelect3.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(3));
        }
        while (EventBusClient.keySelect4.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(4));
        }
        while (EventBusClient.keySelect5.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(5));
        }
        while (EventBusClient.keySelect6.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(6));
        }
        while (EventBusClient.keySelect7.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(7));
        }
        while (EventBusClient.keySelect8.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(8));
        }
        while (EventBusClient.keySelect9.m_90859_()) {
            MessageRegister.sendToServer(new ChangeCountPacket(9));
        }
    }
}

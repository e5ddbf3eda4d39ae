// Stand-in for NeoForge's ClientTickEvent: posted on the game bus each client tick.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class ClientTickEvent extends Event {
    /** Posted after the tick's own work. */
    public static class Post extends ClientTickEvent {
    }
}

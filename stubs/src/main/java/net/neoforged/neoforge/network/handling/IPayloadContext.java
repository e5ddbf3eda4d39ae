// Stand-in for NeoForge's IPayloadContext: the player a payload came from, and the server's work queue.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();

    /** The stand-in's server runs on the one thread, so the work runs now. */
    default void enqueueWork(Runnable work) {
        work.run();
    }
}

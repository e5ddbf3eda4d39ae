// Stand-in for NeoForge's PlayerInteractEvent: a player's click, on one side's level.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent extends PlayerEvent {
    private final Level level;

    public PlayerInteractEvent(Player player, Level level) {
        super(player);
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    /** A right click on an entity; a cancelled one ends in its cancellation result. */
    public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        private final Entity target;
        private InteractionResult cancellationResult = InteractionResult.PASS;

        /**
         * Takes the level directly and no hand, unlike NeoForge, whose constructor takes an
         * InteractionHand and reads the level from the player.
         */
        public EntityInteract(Player player, Level level, Entity target) {
            super(player, level);
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(InteractionResult result) {
            this.cancellationResult = result;
        }
    }
}

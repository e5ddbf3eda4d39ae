// Stand-in for NeoForge's ItemHandlerHelper: puts items into a player's inventory.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /** Adds the stack to the first stack of the same item, or as a new stack. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        for (int i = 0; i < player.inventory.size(); i++) {
            ItemStack held = player.inventory.get(i);
            if (held.item.equals(stack.item)) {
                player.inventory.set(i, held.copyWithCount(held.getCount() + stack.getCount()));
                return;
            }
        }
        player.inventory.add(stack);
    }
}

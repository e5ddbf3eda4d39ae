// Stand-in for Minecraft's ItemStack: a count of one named item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public final String item;
    private int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Only the count decides here, whereas Minecraft also treats an air stack as empty.
     */
    public boolean isEmpty() {
        return count <= 0;
    }

    public Component getHoverName() {
        return Component.literal(item);
    }

    public int getCount() {
        return count;
    }

    public ItemStack copyWithCount(int count) {
        return new ItemStack(item, count);
    }

    public void shrink(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return isEmpty() ? "nothing" : count + " " + item;
    }
}

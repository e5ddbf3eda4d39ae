/*
 * Holds one int, starting at 0, and writes or reads it under the NBT key "count" through m_128405_
 * and m_128451_. set stores the value as given.
 */
package net.telterex.giveitem.common.capability;

import net.minecraft.nbt.CompoundTag;

public class Count {
    private int count = 0;
    public int getCount() {
        return count;
    }
    public void set(int count) { this.count = count;}
    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128405_("count", count);
    }
    public void loadNBTData(CompoundTag nbt) {
        count = nbt.m_128451_("count");
    }
}

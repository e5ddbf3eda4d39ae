/*
 * Attaches one Count to whatever object this provider is given to and exposes it under the countCy
 * capability, saving and loading it as NBT. The Count is created lazily through playerCount. As a
 * result, getCapability, serializeNBT and deserializeNBT all work on the same instance.
 */
package net.telterex.giveitem.common.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Capability implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    /**
     * Resolved from CapabilityManager by the token's generic type. The packet handlers look up the
     * player's Count with this same field.
     */
    public static net.minecraftforge.common.capabilities.Capability<Count> countCy = CapabilityManager.get(new CapabilityToken<Count>() {});
    private Count count = null;

    private Count playerCount() {
        if(count == null) {
            count = new Count();
        }
        return count;
    }

    /**
     * Wraps playerCount, so the Count is built only when a caller resolves it. getCapability
     * returns this optional for countCy and an empty one for any other capability, whatever the
     * side.
     */
    private final LazyOptional<Count> countLO = LazyOptional.of(this::playerCount);
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull net.minecraftforge.common.capabilities.Capability<T> cap, @Nullable Direction side) {
        if(cap == countCy) {
            return countLO.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        playerCount().saveNBTData(tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        playerCount().loadNBTData(nbt);
    }
}

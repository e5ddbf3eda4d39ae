// Stand-in for Minecraft's Player: its hand, inventory, sneaking and data attachments.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Player extends Entity {
    public ItemStack mainHand = new ItemStack("air", 0);
    public final List<ItemStack> inventory = new ArrayList<>();
    public boolean sneaking;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public Player(String name) {
        super(name);
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public boolean isShiftKeyDown() {
        return sneaking;
    }

    /**
     * Prints a line and ignores updateSelf, unlike Minecraft, which starts the arm swing
     * animation.
     */
    public void swing(InteractionHand hand, boolean updateSelf) {
        System.out.println(name + " swings the " + hand);
    }

    /**
     * Prints to standard output and ignores actionBar, unlike Minecraft, which shows the message
     * in the action bar or in chat.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println("[" + name + "] " + message);
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, absent -> type.defaultValue().get());
    }

    public boolean hasData(AttachmentType<?> type) {
        return attachments.containsKey(type);
    }

    public <T> void setData(AttachmentType<T> type, T value) {
        attachments.put(type, value);
    }

    /** What is saved with the player: each attachment that has a codec, as text, by its id. */
    @SuppressWarnings("unchecked")
    public Map<ResourceLocation, String> serializeAttachments() {
        Map<ResourceLocation, String> saved = new HashMap<>();
        NeoForgeRegistries.ATTACHMENT_TYPES.forEach((id, type) -> {
            if (type.codec() != null && attachments.containsKey(type)) {
                saved.put(id, ((Codec<Object>) type.codec()).encode(attachments.get(type)));
            }
        });
        return saved;
    }

    public void deserializeAttachments(Map<ResourceLocation, String> saved) {
        saved.forEach((id, text) -> attachments.put(NeoForgeRegistries.ATTACHMENT_TYPES.get(id),
                NeoForgeRegistries.ATTACHMENT_TYPES.get(id).codec().decode(text)));
    }
}

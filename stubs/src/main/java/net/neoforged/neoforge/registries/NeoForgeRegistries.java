// Stand-in for NeoForge's NeoForgeRegistries: the registered attachment types, by id.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
    public static final Map<ResourceLocation, AttachmentType<?>> ATTACHMENT_TYPES = new HashMap<>();
}

// Stand-in for Minecraft's InteractionResult: what a click ends in.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS }

// Stand-in for NeoForge's ModContainer: the loaded mod, handed to its @Mod class.
package net.neoforged.fml;

public record ModContainer(String modId) {
}

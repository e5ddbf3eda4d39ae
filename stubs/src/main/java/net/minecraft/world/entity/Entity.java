// Stand-in for Minecraft's Entity: a named thing in the world.
package net.minecraft.world.entity;

public class Entity {
    public final String name;

    public Entity(String name) {
        this.name = name;
    }
}

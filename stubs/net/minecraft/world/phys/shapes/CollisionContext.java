// Stand-in for Minecraft: who asks for a shape; no block of the mod reads it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}

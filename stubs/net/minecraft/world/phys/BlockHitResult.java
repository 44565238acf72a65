// Stand-in for Minecraft: where a player's click hit a block; no block of the mod reads it.
package net.minecraft.world.phys;

public class BlockHitResult {
}

// Stand-in for Minecraft: the outcome of using a block or item.
package net.minecraft.world;

/**
 * Lacks Minecraft's FAIL and CONSUME_PARTIAL.
 */
public enum InteractionResult {
    SUCCESS, CONSUME, PASS
}

// Stand-in for Minecraft: how two shapes are joined. The mod joins only with OR.
package net.minecraft.world.phys.shapes;

public enum BooleanOp {
    f_82695_
}

// Stand-in for Minecraft: joining shapes. OR, the only join the mod makes, keeps the boxes of both.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) {
        // The op is ignored here, unlike Minecraft; every join acts as OR.
        List<AABB> boxes = new ArrayList<>(first.m_83299_());
        boxes.addAll(second.m_83299_());
        return new VoxelShape(boxes);
    }
}

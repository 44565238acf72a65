// Stand-in for Minecraft: spills a container's stacks into the level as drops, emptying its slots.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                level.dropItem(pos, stack.m_41620_(stack.m_41613_()));
            }
        }
    }
}

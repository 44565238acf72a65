// Stand-in for Minecraft: an item. Every item here stacks to 64.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {
    }

    @Override
    public Item m_5456_() { return this; }

    /**
     * The size is fixed here, while Minecraft reads it from Properties.
     */
    public int getMaxStackSize() { return 64; }

    public static class Properties {
    }
}

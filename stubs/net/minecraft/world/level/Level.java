// Stand-in for Minecraft: a level holding block states and block entities by position, on the
// server or on a client. The host ticks it, and reads the stacks dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<ItemStack> drops = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * On the server the old block hears of every change through onRemove, which takes the block
     * entity away when the block itself changes. A new entity block gets its block entity here.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored here; in Minecraft they choose neighbour updates and sending the
        // change to clients.
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        } else if (!old.m_60713_(state.m_60734_())) {
            removeBlockEntity(pos);
        }
        BlockEntity blockEntity;
        if (!blockEntities.containsKey(pos) && state.m_60734_() instanceof EntityBlock entityBlock
                && (blockEntity = entityBlock.m_142194_(pos, state)) != null) {
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /**
     * Comparators read a container's fill; the stand-in's level has none to tell.
     */
    public void m_46717_(BlockPos pos, Block block) {
    }

    public RecipeManager m_7465_() { return recipeManager; }

    public void dropItem(BlockPos pos, ItemStack stack) { drops.add(stack); }

    public List<ItemStack> getDrops() { return drops; }

    /**
     * One game tick: each block entity runs the ticker its block gives for its type.
     */
    @SuppressWarnings("unchecked")
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(blockEntity.m_58899_());
            if (blockEntities.get(blockEntity.m_58899_()) == blockEntity && state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker<BlockEntity> ticker = entityBlock.m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
                }
            }
        }
    }
}

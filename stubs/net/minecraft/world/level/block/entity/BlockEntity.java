// Stand-in for Minecraft: the data and behaviour a block keeps at its position.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockEntityType<?> type;

    /**
     * The state argument is dropped; Minecraft's BlockEntity keeps it and gives it back as its
     * block state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    public BlockPos m_58899_() { return f_58858_; }

    @Nullable
    public Level m_58904_() { return f_58857_; }

    public BlockEntityType<?> getType() { return type; }

    public void setLevel(Level level) { f_58857_ = level; }
}

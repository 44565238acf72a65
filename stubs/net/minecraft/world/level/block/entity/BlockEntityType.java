// Stand-in for Minecraft: a registered kind of block entity. The stand-in's level creates block
// entities through their block's newBlockEntity, so the type is known by its identity alone.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private BlockEntityType() {
    }

    public static final class Builder<T extends BlockEntity> {
        private Builder() {
        }

        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            // Factory and blocks are ignored; Minecraft keeps both.
            return new Builder<>();
        }

        /**
         * The argument is the data fixer type, which mods leave null.
         */
        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }
}

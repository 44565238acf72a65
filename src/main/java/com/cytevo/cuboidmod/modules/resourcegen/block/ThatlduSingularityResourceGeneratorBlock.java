/*
 * Block for the Thatldu variant of the singularity resource generator. The shape, light,
 * placement, menu and drop handling are inherited from SingularityResourceGeneratorBlockBase. Here
 * the block only creates a ThatlduSingularityResourceGeneratorTileEntity for a position and state,
 * and offers a ticker for the THATLDU registered type that delegates every tick to the base
 * gameTick.
 */
package com.cytevo.cuboidmod.modules.resourcegen.block;

import com.cytevo.cuboidmod.modules.resourcegen.tile.SingularityResourceGeneratorTileEntityBase;
import com.cytevo.cuboidmod.modules.resourcegen.tile.ThatlduSingularityResourceGeneratorTileEntity;
import com.cytevo.cuboidmod.setup.ModTileEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ThatlduSingularityResourceGeneratorBlock extends SingularityResourceGeneratorBlockBase {

    public ThatlduSingularityResourceGeneratorBlock(Properties builder) {
        super(builder);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Builds a new tile entity on each call, bound to the given position and state.
        return new ThatlduSingularityResourceGeneratorTileEntity(pPos,pState);
    }
    /**
     * The choice depends only on the requested type; pLevel and pState are ignored, and the lambda
     * forwards all four arguments to the shared gameTick.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState,
                                                                 BlockEntityType<T> pBlockEntityType) {
        // The ticker is returned only when the requested type matches this block's registered tile
        // type; any other type gets no ticker.
        return m_152132_(pBlockEntityType,
                ModTileEntities.THATLDU_SINGULARITY_RESOURCE_GENERATOR.get(),
                        (pLevel1, pPos, pState1, pBlockEntity) ->
                                SingularityResourceGeneratorTileEntityBase.gameTick(pLevel1,pPos,pState1,pBlockEntity));
    }

}

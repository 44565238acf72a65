/*
 * Ties the Thatldu resource generator block entity to its registered type and passes the base
 * class the fixed numbers 40 and 8.
 */
package com.cytevo.cuboidmod.modules.resourcegen.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ThatlduSingularityResourceGeneratorTileEntity extends SingularityResourceGeneratorTileEntityBase {
    public ThatlduSingularityResourceGeneratorTileEntity(BlockPos pos, BlockState state) {
        super(ModTileEntities.THATLDU_SINGULARITY_RESOURCE_GENERATOR.get(), pos, state, 40, 8);
    }
}

/*
 * Declares the resource generator variant that makes 4 items every 60 working ticks, bound to its
 * own block entity type.
 */
package com.cytevo.cuboidmod.modules.resourcegen.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NotsogudiumSingularityResourceGeneratorTileEntity extends SingularityResourceGeneratorTileEntityBase {
    public NotsogudiumSingularityResourceGeneratorTileEntity(BlockPos pos, BlockState state) {
        // At this rate, an empty output reaches 64 items after 16 operations, which is 960 working
        // ticks.
        super(ModTileEntities.NOTSOGUDIUM_SINGULARITY_RESOURCE_GENERATOR.get(), pos, state, 60, 4);
    }
}

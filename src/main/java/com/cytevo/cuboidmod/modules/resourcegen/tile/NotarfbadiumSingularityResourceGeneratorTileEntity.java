/*
 * Declares the resource generator variant that makes 2 items every 80 working ticks, bound to its
 * own block entity type.
 */
package com.cytevo.cuboidmod.modules.resourcegen.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NotarfbadiumSingularityResourceGeneratorTileEntity extends SingularityResourceGeneratorTileEntityBase {
    public NotarfbadiumSingularityResourceGeneratorTileEntity(BlockPos pos, BlockState state) {
        // At this rate, an empty output reaches 64 items after 32 operations, which is 2560
        // working ticks.
        super(ModTileEntities.NOTARFBADIUM_SINGULARITY_RESOURCE_GENERATOR.get(), pos, state, 80, 2);
    }
}

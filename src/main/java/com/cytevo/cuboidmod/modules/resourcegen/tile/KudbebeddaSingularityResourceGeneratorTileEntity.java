/*
 * Declares the resource generator variant that makes 1 item every 100 working ticks, bound to its
 * own block entity type.
 */
package com.cytevo.cuboidmod.modules.resourcegen.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class KudbebeddaSingularityResourceGeneratorTileEntity extends SingularityResourceGeneratorTileEntityBase {
    public KudbebeddaSingularityResourceGeneratorTileEntity(BlockPos pos, BlockState state) {
        // At this rate, an empty output reaches a 64-item stack after 64 operations, which is 6400
        // working ticks.
        super(ModTileEntities.KUDBEBEDDA_SINGULARITY_RESOURCE_GENERATOR.get(), pos, state, 100, 1);
    }
}

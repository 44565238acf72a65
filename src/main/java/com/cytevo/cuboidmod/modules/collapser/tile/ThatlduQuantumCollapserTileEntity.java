/*
 * Declares the collapser variant that needs 100 work ticks per singularity, bound to the
 * THATLDU_QUANTUM_COLLAPSER block entity type.
 */
package com.cytevo.cuboidmod.modules.collapser.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ThatlduQuantumCollapserTileEntity extends QuantumCollapserTileEntityBase {
    public ThatlduQuantumCollapserTileEntity(BlockPos pos, BlockState state) {
        // At 100 ticks, this is the slower of the two collapser variants.
        super(ModTileEntities.THATLDU_QUANTUM_COLLAPSER.get(), pos, state, 100);
    }
}

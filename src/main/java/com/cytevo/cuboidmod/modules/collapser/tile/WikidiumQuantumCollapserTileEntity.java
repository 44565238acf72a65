/*
 * Declares the collapser variant that needs 40 work ticks per singularity, bound to the
 * WIKIDIUM_QUANTUM_COLLAPSER block entity type.
 */
package com.cytevo.cuboidmod.modules.collapser.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WikidiumQuantumCollapserTileEntity extends QuantumCollapserTileEntityBase {
    public WikidiumQuantumCollapserTileEntity(BlockPos pos, BlockState state) {
        // At 40 ticks, it finishes a singularity 2.5 times as fast as the 100-tick variant.
        super(ModTileEntities.WIKIDIUM_QUANTUM_COLLAPSER.get(), pos, state, 40);
    }
}

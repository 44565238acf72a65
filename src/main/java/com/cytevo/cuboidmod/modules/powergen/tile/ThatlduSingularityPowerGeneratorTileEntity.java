/*
 * Declares the power generator variant that holds up to 100000 energy and yields a base of 30 per
 * working tick before the recipe multiplier.
 */
package com.cytevo.cuboidmod.modules.powergen.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ThatlduSingularityPowerGeneratorTileEntity extends SingularityPowerGeneratorTileEntityBase {
    public ThatlduSingularityPowerGeneratorTileEntity(BlockPos pos, BlockState state) {
        // With a multiplier of 1, it fills from empty in 100000 / 30 rounded up, which is 3334
        // ticks.
        super(ModTileEntities.THATLDU_SINGULARITY_POWER_GENERATOR.get(), pos, state, 100000, 30);
    }
}

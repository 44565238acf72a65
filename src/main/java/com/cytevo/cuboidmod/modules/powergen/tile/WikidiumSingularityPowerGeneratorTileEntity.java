/*
 * Declares the power generator variant that holds up to 400000 energy and yields a base of 90 per
 * working tick before the recipe multiplier.
 */
package com.cytevo.cuboidmod.modules.powergen.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WikidiumSingularityPowerGeneratorTileEntity extends SingularityPowerGeneratorTileEntityBase {
    public WikidiumSingularityPowerGeneratorTileEntity(BlockPos pos, BlockState state) {
        // With a multiplier of 1, it fills from empty in 400000 / 90 rounded up, which is 4445
        // ticks.
        super(ModTileEntities.WIKIDIUM_SINGULARITY_POWER_GENERATOR.get(), pos, state, 400000, 90);
    }
}

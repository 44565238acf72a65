/*
 * Ties the Wikidium resource generator block entity to its registered type and passes the base
 * class 20 and 16, where the Thatldu variant passes 40 and 8.
 */
package com.cytevo.cuboidmod.modules.resourcegen.tile;

import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WikidiumSingularityResourceGeneratorTileEntity extends SingularityResourceGeneratorTileEntityBase {
    public WikidiumSingularityResourceGeneratorTileEntity(BlockPos pos, BlockState state) {
        super(ModTileEntities.WIKIDIUM_SINGULARITY_RESOURCE_GENERATOR.get(), pos, state, 20, 16);
    }
}

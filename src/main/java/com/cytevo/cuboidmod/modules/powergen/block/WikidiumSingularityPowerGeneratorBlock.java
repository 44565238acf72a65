/*
 * Wikidium variant of the singularity generator block: it inherits shape, light, menu and drop
 * handling, and adds only which block entity is created and how it ticks.
 */
package com.cytevo.cuboidmod.modules.powergen.block;

import com.cytevo.cuboidmod.modules.powergen.tile.SingularityPowerGeneratorTileEntityBase;
import com.cytevo.cuboidmod.modules.powergen.tile.WikidiumSingularityPowerGeneratorTileEntity;
import com.cytevo.cuboidmod.setup.ModTileEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WikidiumSingularityPowerGeneratorBlock extends SingularityPowerGeneratorBlockBase
{

	public WikidiumSingularityPowerGeneratorBlock( BlockBehaviour.Properties properties )
	{
		super( properties );
	}

	/**
	 * Creates a new WikidiumSingularityPowerGeneratorTileEntity for each placed block at the given
	 * position and state.
	 */
	@Nullable
	@Override
	public BlockEntity m_142194_( BlockPos pos, BlockState state )
	{
		return new WikidiumSingularityPowerGeneratorTileEntity( pos, state );
	}

	/**
	 * Pairs the requested type with the registered WIKIDIUM entity type in the call to m_152132_,
	 * using the same lambda as the Thatldu block.
	 */
	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_( Level level, BlockState state,
		BlockEntityType<T> type )
	{
		// Ticking goes through the shared base gameTick.
		return m_152132_( type, ModTileEntities.WIKIDIUM_SINGULARITY_POWER_GENERATOR.get(),
			( level1, pos, state1, blockEntity ) -> SingularityPowerGeneratorTileEntityBase.gameTick( level1, pos,
				state1, blockEntity ) );
	}

}

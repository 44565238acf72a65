/*
 * Thatldu variant of the singularity generator block: it inherits shape, light, menu and drop
 * handling, and adds only which block entity is created and how it ticks.
 */
package com.cytevo.cuboidmod.modules.powergen.block;

import com.cytevo.cuboidmod.modules.powergen.tile.SingularityPowerGeneratorTileEntityBase;
import com.cytevo.cuboidmod.modules.powergen.tile.ThatlduSingularityPowerGeneratorTileEntity;
import com.cytevo.cuboidmod.setup.ModTileEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ThatlduSingularityPowerGeneratorBlock extends SingularityPowerGeneratorBlockBase
{

	public ThatlduSingularityPowerGeneratorBlock( BlockBehaviour.Properties properties )
	{
		super( properties );
	}

	/**
	 * Creates a new ThatlduSingularityPowerGeneratorTileEntity for each placed block at the given
	 * position and state.
	 */
	@Nullable
	@Override
	public BlockEntity m_142194_( BlockPos pos, BlockState state )
	{
		return new ThatlduSingularityPowerGeneratorTileEntity( pos, state );
	}

	/**
	 * Passes the requested type together with the registered THATLDU entity type to m_152132_, and
	 * the lambda forwards every tick to the shared static gameTick.
	 */
	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_( Level level, BlockState state,
		BlockEntityType<T> type )
	{
		return m_152132_( type, ModTileEntities.THATLDU_SINGULARITY_POWER_GENERATOR.get(),
			( level1, pos, state1, blockEntity ) -> SingularityPowerGeneratorTileEntityBase.gameTick( level1, pos,
				state1, blockEntity ) );
	}

}

/*
 * A concrete collapser block pairing the base block with ThatlduQuantumCollapserTileEntity. It
 * ticks only block entities of the matching registered type, through the shared static tick.
 */
package com.cytevo.cuboidmod.modules.collapser.block;

import com.cytevo.cuboidmod.modules.collapser.tile.QuantumCollapserTileEntityBase;
import com.cytevo.cuboidmod.modules.collapser.tile.ThatlduQuantumCollapserTileEntity;
import com.cytevo.cuboidmod.setup.ModTileEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ThatlduQuantumCollapserBlock extends QuantumCollapserBlockBase
{
	public ThatlduQuantumCollapserBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState)
	{
		return new ThatlduQuantumCollapserTileEntity(blockPos, blockState);
	}

	/**
	 * The requested type is passed with the registered THATLDU_QUANTUM_COLLAPSER type to
	 * m_152132_. The lambda just forwards its four arguments unchanged to gameTick.
	 */
	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> type)
	{
		// The ticker is bound to THATLDU_QUANTUM_COLLAPSER. Every collapser shares the one static
		// gameTick.
		return m_152132_(type, ModTileEntities.THATLDU_QUANTUM_COLLAPSER.get(), (level1, pos, state1, blockEntity) ->
				QuantumCollapserTileEntityBase.gameTick(level1, pos, state1, blockEntity));
	}
}

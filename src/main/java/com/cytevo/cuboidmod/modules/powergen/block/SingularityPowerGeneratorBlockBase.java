/*
 * Shared block behaviour for the singularity power generators: a fixed shape built once from many
 * boxes, two block-state properties, light output, and a menu opened through the block entity.
 * Placement sets the boolean property f_61443_ to false and the direction property f_61374_ from
 * the placement context, and getLightEmission later reads f_61443_ to choose between light 14 and
 * 0. An interaction looks up the SingularityPowerGeneratorTileEntityBase at the position and opens
 * its menu, and replacing the block with a different block spills that entity's content drops.
 * Subclasses supply the concrete block entity and its ticker.
 */
package com.cytevo.cuboidmod.modules.powergen.block;

import com.cytevo.cuboidmod.modules.powergen.tile.SingularityPowerGeneratorTileEntityBase;

import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

/**
 * Abstract because m_142194_ and m_142354_ are left to subclasses such as
 * ThatlduSingularityPowerGeneratorBlock, each of which creates its own generator block entity and
 * ticker.
 */
public abstract class SingularityPowerGeneratorBlockBase extends BaseEntityBlock
{
	// Union of all the boxes making up the generator's shape
	private static final VoxelShape   VOXEL_SHAPE              = Stream.of(
		Block.m_49796_( 15, 7, 6, 16, 9, 7 ),
		Block.m_49796_( 0, 7, 6, 1, 9, 7 ),
		Block.m_49796_( 15, 7, 9, 16, 9, 10 ),
		Block.m_49796_( 0, 7, 9, 1, 9, 10 ),
		Block.m_49796_( 15, 9, 7, 16, 10, 9 ),
		Block.m_49796_( 7, 0, 6, 9, 1, 7 ),
		Block.m_49796_( 7, 15, 6, 9, 16, 7 ),
		Block.m_49796_( 7, 0, 9, 9, 1, 10 ),
		Block.m_49796_( 6, 7, 0, 7, 9, 1 ),
		Block.m_49796_( 6, 7, 15, 7, 9, 16 ),
		Block.m_49796_( 9, 7, 0, 10, 9, 1 ),
		Block.m_49796_( 9, 7, 15, 10, 9, 16 ),
		Block.m_49796_( 7, 6, 0, 9, 7, 1 ),
		Block.m_49796_( 7, 6, 15, 9, 7, 16 ),
		Block.m_49796_( 7, 9, 0, 9, 10, 1 ),
		Block.m_49796_( 7, 9, 15, 9, 10, 16 ),
		Block.m_49796_( 7, 15, 9, 9, 16, 10 ),
		Block.m_49796_( 9, 0, 7, 10, 1, 9 ),
		Block.m_49796_( 9, 15, 7, 10, 16, 9 ),
		Block.m_49796_( 6, 0, 7, 7, 1, 9 ),
		Block.m_49796_( 6, 15, 7, 7, 16, 9 ),
		Block.m_49796_( 0, 9, 7, 1, 10, 9 ),
		Block.m_49796_( 15, 6, 7, 16, 7, 9 ),
		Block.m_49796_( 0, 6, 7, 1, 7, 9 ),
		Block.m_49796_( 4, 4, 4, 12, 12, 12 ), // mid
		Block.m_49796_( 3, 3, 4, 4, 4, 12 ),
		Block.m_49796_( 3, 4, 12, 4, 12, 13 ),
		Block.m_49796_( 7, 7, 12, 9, 9, 15 ),
		Block.m_49796_( 4, 3, 12, 12, 4, 13 ),
		Block.m_49796_( 4, 12, 12, 12, 13, 13 ),
		Block.m_49796_( 7, 7, 1, 9, 9, 4 ),
		Block.m_49796_( 12, 4, 12, 13, 12, 13 ),
		Block.m_49796_( 12, 12, 4, 13, 13, 12 ),
		Block.m_49796_( 12, 3, 4, 13, 4, 12 ),
		Block.m_49796_( 4, 3, 3, 12, 4, 4 ),
		Block.m_49796_( 12, 4, 3, 13, 12, 4 ),
		Block.m_49796_( 4, 12, 3, 12, 13, 4 ),
		Block.m_49796_( 3, 4, 3, 4, 12, 4 ),
		Block.m_49796_( 1, 7, 7, 4, 9, 9 ),
		Block.m_49796_( 7, 12, 7, 9, 15, 9 ),
		Block.m_49796_( 12, 7, 7, 15, 9, 9 ),
		Block.m_49796_( 7, 1, 7, 9, 4, 9 ),
		Block.m_49796_( 3, 12, 4, 4, 13, 12 ),

		Block.m_49796_( 1, 12, 12, 4, 15, 15 ),
		Block.m_49796_( 1, 1, 12, 4, 4, 15 ),
		Block.m_49796_( 12, 12, 12, 15, 15, 15 ),
		Block.m_49796_( 12, 1, 12, 15, 4, 15 ),
		Block.m_49796_( 12, 12, 1, 15, 15, 4 ),
		Block.m_49796_( 12, 1, 1, 15, 4, 4 ),
		Block.m_49796_( 1, 12, 1, 4, 15, 4 ),
		Block.m_49796_( 1, 1, 1, 4, 4, 4 ),
		Block.m_49796_( 0, 4, 15, 1, 12, 16 ),
		Block.m_49796_( 15, 4, 15, 16, 12, 16 ),
		Block.m_49796_( 15, 4, 0, 16, 12, 1 ),
		Block.m_49796_( 0, 4, 0, 1, 12, 1 ),
		Block.m_49796_( 15, 12, 1, 16, 14, 2 ),
		Block.m_49796_( 15, 2, 1, 16, 4, 2 ),
		Block.m_49796_( 14, 12, 0, 15, 14, 1 ),
		Block.m_49796_( 14, 2, 0, 15, 4, 1 ),
		Block.m_49796_( 15, 12, 14, 16, 14, 15 ),
		Block.m_49796_( 15, 2, 14, 16, 4, 15 ),
		Block.m_49796_( 14, 12, 15, 15, 14, 16 ),
		Block.m_49796_( 14, 2, 15, 15, 4, 16 ),
		Block.m_49796_( 1, 12, 15, 2, 14, 16 ),
		Block.m_49796_( 1, 2, 15, 2, 4, 16 ),
		Block.m_49796_( 0, 12, 14, 1, 14, 15 ),
		Block.m_49796_( 0, 2, 14, 1, 4, 15 ),
		Block.m_49796_( 1, 12, 0, 2, 14, 1 ),
		Block.m_49796_( 1, 2, 0, 2, 4, 1 ),
		Block.m_49796_( 0, 12, 1, 1, 14, 2 ),
		Block.m_49796_( 0, 2, 1, 1, 4, 2 ),
		Block.m_49796_( 15, 14, 12, 16, 15, 14 ),
		Block.m_49796_( 15, 1, 12, 16, 2, 14 ),
		Block.m_49796_( 12, 14, 15, 14, 15, 16 ),
		Block.m_49796_( 12, 1, 15, 14, 2, 16 ),
		Block.m_49796_( 2, 14, 15, 4, 15, 16 ),
		Block.m_49796_( 2, 1, 15, 4, 2, 16 ),
		Block.m_49796_( 15, 14, 2, 16, 15, 4 ),
		Block.m_49796_( 15, 1, 2, 16, 2, 4 ),
		Block.m_49796_( 12, 14, 0, 14, 15, 1 ),
		Block.m_49796_( 12, 1, 0, 14, 2, 1 ),
		Block.m_49796_( 0, 14, 12, 1, 15, 14 ),
		Block.m_49796_( 0, 1, 12, 1, 2, 14 ),
		Block.m_49796_( 0, 14, 2, 1, 15, 4 ),
		Block.m_49796_( 0, 1, 2, 1, 2, 4 ),
		Block.m_49796_( 2, 14, 0, 4, 15, 1 ),
		Block.m_49796_( 2, 1, 0, 4, 2, 1 ),
		Block.m_49796_( 4, 15, 15, 12, 16, 16 ),
		Block.m_49796_( 4, 0, 15, 12, 1, 16 ),
		Block.m_49796_( 15, 15, 4, 16, 16, 12 ),
		Block.m_49796_( 15, 0, 4, 16, 1, 12 ),
		Block.m_49796_( 4, 15, 0, 12, 16, 1 ),
		Block.m_49796_( 4, 0, 0, 12, 1, 1 ),
		Block.m_49796_( 0, 15, 4, 1, 16, 12 ),
		Block.m_49796_( 0, 0, 4, 1, 1, 12 )
									   ).reduce(
		( v1, v2 ) -> Shapes.m_83113_( v1, v2, BooleanOp.f_82695_ ) ).get();
	/**
	 * Light level that getLightEmission returns while f_61443_ is true; it returns 0 otherwise.
	 */
	private static final int		  LIGHT_VALUE_WHEN_PRODUCING	= 14;

	/**
	 * Passes the properties unchanged to BaseEntityBlock.
	 */
	public SingularityPowerGeneratorBlockBase( BlockBehaviour.Properties properties )
	{
		super( properties );
	}

	/**
	 * Returns the same precomputed shape for every state and position, so the f_61374_ direction
	 * set at placement does not rotate it.
	 */
	@Override
	public VoxelShape m_5940_( BlockState state, BlockGetter level, BlockPos pos, CollisionContext context )
	{
		return VOXEL_SHAPE;
	}

	/**
	 * BaseEntityBlock renders nothing by default, so MODEL is needed for the block's model to be
	 * drawn.
	 */
	@Override
	public RenderShape m_7514_( BlockState state )
	{
		return RenderShape.MODEL;
	}

	/**
	 * Adds one translatable line to the tooltip whatever the flags are.
	 */
	@Override
	public void m_5871_( ItemStack stack, @Nullable BlockGetter reader, List< Component > list,
		TooltipFlag flags )
	{
		list.add( Component.m_237115_( "cuboidmod.hover_text.singularity_power_generator" ) );
	}

	/**
	 * For example, a generator whose f_61443_ is true emits 14 and one with false emits 0. The
	 * property must exist on the state, which m_7926_ ensures.
	 */
	@SuppressWarnings( "deprecation" )
	@Override
	public int getLightEmission( BlockState state, BlockGetter world, BlockPos pos )
	{
		return state.m_61143_( BlockStateProperties.f_61443_ ) ? LIGHT_VALUE_WHEN_PRODUCING : 0;
	}

	/**
	 * Every newly placed generator starts with f_61443_ false, so it emits no light until
	 * something sets the property. The f_61374_ value is m_122424_ applied to the context's
	 * m_8125_ result.
	 */
	@Nullable
	@Override
	public BlockState m_5573_( BlockPlaceContext context )
	{
		return m_49966_().m_61124_( BlockStateProperties.f_61443_, false ).m_61124_(
			BlockStateProperties.f_61374_, context.m_8125_().m_122424_() );
	}

	/**
	 * When level.f_46443_ is true it returns SUCCESS and does nothing else. Otherwise it calls
	 * interactWith, which opens the menu, and then returns CONSUME.
	 */
	@Override
	public InteractionResult m_6227_( BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
		BlockHitResult trace )
	{
		if ( level.f_46443_ )
		{
			return InteractionResult.SUCCESS;
		}
		interactWith( level, pos, player );
		return InteractionResult.CONSUME;
	}

	/**
	 * Wraps the block entity in an anonymous MenuProvider whose title and menu both delegate to
	 * it, so the menu is built from that entity at this level and position.
	 */
	private void interactWith( Level level, BlockPos pos, Player player )
	{
		BlockEntity tileEntity = level.m_7702_( pos );
		if ( tileEntity instanceof SingularityPowerGeneratorTileEntityBase spgTileEntity )
		{
			MenuProvider containerProvider = new MenuProvider()
			{

				@Override
				public Component m_5446_()
				{
					return spgTileEntity.getDisplayName();
				}

				@Override
				public AbstractContainerMenu m_7208_( int containerId, Inventory playerInventory, Player playerEntity )
				{
					return spgTileEntity.createContainer( containerId, level, pos, playerInventory, playerEntity );
				}
			};
			// The cast requires a ServerPlayer. The block entity's own position is sent with the
			// open request as extra data for the receiving side.
			NetworkHooks.openScreen( (ServerPlayer)player, containerProvider, tileEntity.m_58899_() );
		}
		else
		{
			// Reached when the position holds no block entity, or holds one of another type.
			throw new IllegalStateException( "Our named container provider is missing!" );
		}
	}

	/**
	 * Contents are dropped only when the block itself changes. A change to f_61443_ or f_61374_ on
	 * the same block skips both the drops and the super call, so the block entity and its items
	 * stay.
	 */
	@SuppressWarnings( "deprecation" )
	@Override
	public void m_6810_( BlockState state, Level level, BlockPos position, BlockState newState, boolean isMoving )
	{
		if ( state.m_60734_() != newState.m_60734_() )
		{
			BlockEntity tileentity = level.m_7702_( position );
			if ( tileentity instanceof SingularityPowerGeneratorTileEntityBase )
			{
				// Spills the entity's getContentDrops into the world at the position, then calls
				// level.m_46717_ with this block before super handles the removal.
				Containers.m_19002_( level, position,
					( (SingularityPowerGeneratorTileEntityBase)tileentity ).getContentDrops() );
				level.m_46717_( position, this );
			}
			super.m_6810_( state, level, position, newState, isMoving );
		}
	}

	/**
	 * Declares both properties that the code above reads and writes; without them the placement
	 * state and the light lookup would fail on an unknown property.
	 */
	@Override
	protected void m_7926_( StateDefinition.Builder< Block, BlockState > builder )
	{
		builder.m_61104_( BlockStateProperties.f_61374_, BlockStateProperties.f_61443_ );
	}

}

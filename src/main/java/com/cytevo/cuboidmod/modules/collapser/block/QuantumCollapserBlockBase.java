/*
 * Abstract base block for the collapsers: each state carries a horizontal direction and a boolean
 * property, both declared in m_7926_. The constructor sets the boolean false in the default state,
 * and placement sets it false again along with the direction. The outline returned for a state is
 * one of four shapes built once per class load, chosen by that direction. Using the block opens a
 * menu backed by the block entity at the position. Replacing the block with a different one
 * scatters a container's contents. Subclasses supply the concrete block entity and its ticker.
 */
package com.cytevo.cuboidmod.modules.collapser.block;

import com.cytevo.cuboidmod.modules.collapser.tile.QuantumCollapserTileEntityBase;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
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
 * Quantum Collapser block
 */
public abstract class QuantumCollapserBlockBase extends BaseEntityBlock
{
	/**
	 * Built once when the class loads: the stream of box pieces is folded pairwise with
	 * Shapes.m_83113_ and BooleanOp.f_82695_ into one shape. The stream always has pieces, so
	 * get() on the reduced Optional always has a value. In this variant the face frame pieces,
	 * such as (3,3,1,4,13,2) and (4,3,1,12,4,2), lie at z 1 to 2.
	 */
	private static final VoxelShape VOXEL_SHAPE_N = Stream
			.of(Block.m_49796_(0, 0, 0, 16, 1, 16), Block.m_49796_(2, 1, 2, 14, 15, 14),
					Block.m_49796_(1, 15, 1, 15, 16, 15), Block.m_49796_(0, 1, 0, 3, 2, 3), Block.m_49796_(0, 1, 13, 3, 2, 16),
					Block.m_49796_(13, 1, 0, 16, 2, 3), Block.m_49796_(13, 1, 13, 16, 2, 16), Block.m_49796_(0, 3, 0, 1, 13, 1),
					Block.m_49796_(0, 14, 0, 3, 15, 3), Block.m_49796_(0, 2, 0, 2, 3, 2), Block.m_49796_(0, 13, 0, 2, 14, 2),
					Block.m_49796_(0, 2, 14, 2, 3, 16), Block.m_49796_(14, 2, 14, 16, 3, 16), Block.m_49796_(14, 2, 0, 16, 3, 2),
					Block.m_49796_(13, 14, 0, 16, 15, 3), Block.m_49796_(14, 13, 0, 16, 14, 2), Block.m_49796_(15, 3, 0, 16, 13, 1),
					Block.m_49796_(13, 14, 13, 16, 15, 16), Block.m_49796_(14, 13, 14, 16, 14, 16),
					Block.m_49796_(0, 14, 13, 3, 15, 16), Block.m_49796_(0, 13, 14, 2, 14, 16), Block.m_49796_(0, 3, 15, 1, 13, 16),
					Block.m_49796_(15, 3, 15, 16, 13, 16), Block.m_49796_(3, 3, 1, 4, 13, 2), Block.m_49796_(12, 3, 1, 13, 13, 2),
					Block.m_49796_(14, 1, 3, 15, 15, 13), Block.m_49796_(1, 1, 3, 2, 15, 13), Block.m_49796_(4, 3, 1, 12, 4, 2),
					Block.m_49796_(4, 12, 1, 12, 13, 2), Block.m_49796_(3, 1, 14, 13, 15, 15), Block.m_49796_(2, 15, 0, 14, 16, 1),
					Block.m_49796_(2, 15, 15, 14, 16, 16), Block.m_49796_(0, 15, 2, 1, 16, 14), Block.m_49796_(15, 15, 2, 16, 16, 14),
					Block.m_49796_(4, 4, 1, 12, 12, 2))
			.reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
	/**
	 * The same construction as the north shape, with the face frame moved to x 14 to 15. For
	 * example, north's (3,3,1,4,13,2) appears here as (14,3,3,15,13,4).
	 */
	private static final VoxelShape VOXEL_SHAPE_E = Stream
			.of(Block.m_49796_(0, 0, 0, 16, 1, 16), Block.m_49796_(2, 1, 2, 14, 15, 14),
					Block.m_49796_(1, 15, 1, 15, 16, 15), Block.m_49796_(13, 1, 0, 16, 2, 3), Block.m_49796_(0, 1, 0, 3, 2, 3),
					Block.m_49796_(13, 1, 13, 16, 2, 16), Block.m_49796_(0, 1, 13, 3, 2, 16), Block.m_49796_(15, 3, 0, 16, 13, 1),
					Block.m_49796_(13, 14, 0, 16, 15, 3), Block.m_49796_(14, 2, 0, 16, 3, 2), Block.m_49796_(14, 13, 0, 16, 14, 2),
					Block.m_49796_(0, 2, 0, 2, 3, 2), Block.m_49796_(0, 2, 14, 2, 3, 16), Block.m_49796_(14, 2, 14, 16, 3, 16),
					Block.m_49796_(13, 14, 13, 16, 15, 16), Block.m_49796_(14, 13, 14, 16, 14, 16),
					Block.m_49796_(15, 3, 15, 16, 13, 16), Block.m_49796_(0, 14, 13, 3, 15, 16),
					Block.m_49796_(0, 13, 14, 2, 14, 16), Block.m_49796_(0, 14, 0, 3, 15, 3), Block.m_49796_(0, 13, 0, 2, 14, 2),
					Block.m_49796_(0, 3, 0, 1, 13, 1), Block.m_49796_(0, 3, 15, 1, 13, 16), Block.m_49796_(14, 3, 3, 15, 13, 4),
					Block.m_49796_(14, 3, 12, 15, 13, 13), Block.m_49796_(3, 1, 14, 13, 15, 15),
					Block.m_49796_(3, 1, 1, 13, 15, 2), Block.m_49796_(14, 3, 4, 15, 4, 12), Block.m_49796_(14, 12, 4, 15, 13, 12),
					Block.m_49796_(1, 1, 3, 2, 15, 13), Block.m_49796_(15, 15, 2, 16, 16, 14),
					Block.m_49796_(0, 15, 2, 1, 16, 14), Block.m_49796_(2, 15, 0, 14, 16, 1),
					Block.m_49796_(2, 15, 15, 14, 16, 16))
			.reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
	/**
	 * The same construction, with the face frame at z 14 to 15. For example, (12,3,14,13,13,15)
	 * and (4,3,14,12,4,15) mirror the north pieces across z.
	 */
	private static final VoxelShape VOXEL_SHAPE_S = Stream
			.of(Block.m_49796_(0, 0, 0, 16, 1, 16), Block.m_49796_(2, 1, 2, 14, 15, 14),
					Block.m_49796_(1, 15, 1, 15, 16, 15), Block.m_49796_(13, 1, 13, 16, 2, 16),
					Block.m_49796_(13, 1, 0, 16, 2, 3), Block.m_49796_(0, 1, 13, 3, 2, 16), Block.m_49796_(0, 1, 0, 3, 2, 3),
					Block.m_49796_(15, 3, 15, 16, 13, 16), Block.m_49796_(13, 14, 13, 16, 15, 16),
					Block.m_49796_(14, 2, 14, 16, 3, 16), Block.m_49796_(14, 13, 14, 16, 14, 16),
					Block.m_49796_(14, 2, 0, 16, 3, 2), Block.m_49796_(0, 2, 0, 2, 3, 2), Block.m_49796_(0, 2, 14, 2, 3, 16),
					Block.m_49796_(0, 14, 13, 3, 15, 16), Block.m_49796_(0, 13, 14, 2, 14, 16), Block.m_49796_(0, 3, 15, 1, 13, 16),
					Block.m_49796_(0, 14, 0, 3, 15, 3), Block.m_49796_(0, 13, 0, 2, 14, 2), Block.m_49796_(13, 14, 0, 16, 15, 3),
					Block.m_49796_(14, 13, 0, 16, 14, 2), Block.m_49796_(15, 3, 0, 16, 13, 1), Block.m_49796_(0, 3, 0, 1, 13, 1),
					Block.m_49796_(12, 3, 14, 13, 13, 15), Block.m_49796_(3, 3, 14, 4, 13, 15),
					Block.m_49796_(1, 1, 3, 2, 15, 13), Block.m_49796_(14, 1, 3, 15, 15, 13),
					Block.m_49796_(4, 3, 14, 12, 4, 15), Block.m_49796_(4, 12, 14, 12, 13, 15),
					Block.m_49796_(3, 1, 1, 13, 15, 2), Block.m_49796_(2, 15, 15, 14, 16, 16),
					Block.m_49796_(2, 15, 0, 14, 16, 1), Block.m_49796_(15, 15, 2, 16, 16, 14),
					Block.m_49796_(0, 15, 2, 1, 16, 14))
			.reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
	/**
	 * The same construction, with the face frame at x 1 to 2. For example, (1,3,3,2,13,4) and
	 * (1,3,4,2,4,12).
	 */
	private static final VoxelShape VOXEL_SHAPE_W = Stream
			.of(Block.m_49796_(0, 0, 0, 16, 1, 16), Block.m_49796_(2, 1, 2, 14, 15, 14),
					Block.m_49796_(1, 15, 1, 15, 16, 15), Block.m_49796_(0, 1, 13, 3, 2, 16),
					Block.m_49796_(13, 1, 13, 16, 2, 16), Block.m_49796_(0, 1, 0, 3, 2, 3), Block.m_49796_(13, 1, 0, 16, 2, 3),
					Block.m_49796_(0, 3, 15, 1, 13, 16), Block.m_49796_(0, 14, 13, 3, 15, 16),
					Block.m_49796_(0, 2, 14, 2, 3, 16), Block.m_49796_(0, 13, 14, 2, 14, 16),
					Block.m_49796_(14, 2, 14, 16, 3, 16), Block.m_49796_(14, 2, 0, 16, 3, 2), Block.m_49796_(0, 2, 0, 2, 3, 2),
					Block.m_49796_(0, 14, 0, 3, 15, 3), Block.m_49796_(0, 13, 0, 2, 14, 2), Block.m_49796_(0, 3, 0, 1, 13, 1),
					Block.m_49796_(13, 14, 0, 16, 15, 3), Block.m_49796_(14, 13, 0, 16, 14, 2),
					Block.m_49796_(13, 14, 13, 16, 15, 16), Block.m_49796_(14, 13, 14, 16, 14, 16),
					Block.m_49796_(15, 3, 15, 16, 13, 16), Block.m_49796_(15, 3, 0, 16, 13, 1),
					Block.m_49796_(1, 3, 12, 2, 13, 13), Block.m_49796_(1, 3, 3, 2, 13, 4), Block.m_49796_(3, 1, 1, 13, 15, 2),
					Block.m_49796_(3, 1, 14, 13, 15, 15), Block.m_49796_(1, 3, 4, 2, 4, 12), Block.m_49796_(1, 12, 4, 2, 13, 12),
					Block.m_49796_(14, 1, 3, 15, 15, 13), Block.m_49796_(0, 15, 2, 1, 16, 14),
					Block.m_49796_(15, 15, 2, 16, 16, 14), Block.m_49796_(2, 15, 15, 14, 16, 16),
					Block.m_49796_(2, 15, 0, 14, 16, 1))
			.reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

	public QuantumCollapserBlockBase(BlockBehaviour.Properties properties)
	{
		super(properties);
		// Runs after super so that the state definition built from m_7926_ exists. Only the
		// boolean is set here, so the direction keeps whatever value the definition's first state
		// holds.
		m_49959_(m_49965_().m_61090_().m_61124_(BlockStateProperties.f_61443_, false));
	}

	/**
	 * Position and collision context are ignored, so every state with the same direction gets the
	 * same shape. NORTH, or any value the switch does not name, falls to the north shape.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter blockReader, BlockPos pos, CollisionContext context)
	{
		switch (state.m_61143_(BlockStateProperties.f_61374_))
		{
			case EAST:
				return VOXEL_SHAPE_E;
			case SOUTH:
				return VOXEL_SHAPE_S;
			case WEST:
				return VOXEL_SHAPE_W;
			default:
				return VOXEL_SHAPE_N;
		}
	}

	/*
	 * BaseEntityBlock
	 */

	@Override
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}

	/*
	 * Block
	 */

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult rayTrace)
	{
		// When the level's f_46443_ flag is set, the method reports SUCCESS and opens nothing.
		// Only the other branch reaches interactWith and its cast to ServerPlayer.
		if (level.f_46443_)
		{
			return InteractionResult.SUCCESS;
		}
		interactWith(level, pos, player);
		return InteractionResult.CONSUME;
	}

	/**
	 * An anonymous MenuProvider delegates the title and the menu to the collapser block entity. If
	 * the entity at pos is missing or of another type, this throws IllegalStateException instead
	 * of returning a result, so the interaction fails loudly.
	 */
	private void interactWith(Level level, BlockPos pos, Player player)
	{
		BlockEntity tileEntity = level.m_7702_(pos);
		if (tileEntity instanceof QuantumCollapserTileEntityBase collapserTileEntity)
		{
			MenuProvider containerProvider = new MenuProvider()
			{

				@Override
				public Component m_5446_()
				{
					return collapserTileEntity.getDisplayName();
				}

				@Override
				public AbstractContainerMenu m_7208_(int i, Inventory playerInventory, Player playerEntity)
				{
					// The level and pos are captured from the enclosing call, so the menu is tied
					// to this block's location, with i as the window id handed in by the open
					// request.
					return collapserTileEntity.createContainer(i, level, pos, playerInventory, playerEntity);
				}
			};
			// NetworkHooks.openScreen writes the block entity's position as extra data, so the
			// client side can find the same block when it builds its screen.
			NetworkHooks.openScreen((ServerPlayer)player, containerProvider, tileEntity.m_58899_());
		} else
		{
			throw new IllegalStateException("Our named container provider is missing!");
		}
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		// Both properties are set explicitly: the boolean is false, and the direction comes from
		// the placement context's m_8125_ value passed through m_122424_.
		return m_49966_().m_61124_(BlockStateProperties.f_61443_, false)
				.m_61124_(BlockStateProperties.f_61374_, context.m_8125_().m_122424_());
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving)
	{
		// Only a change to a different block acts. A state change within the same block, such as a
		// rotation, keeps the block entity and its items and skips super as well.
		if (!state.m_60713_(newState.m_60734_()))
		{
			BlockEntity tileEntity = level.m_7702_(pos);
			if (tileEntity instanceof Container)
			{
				// Contents are dropped before super runs. The m_46717_ call with this block then
				// notifies the surroundings of the emptied container at pos.
				Containers.m_19002_(level, pos, (Container)tileEntity);
				level.m_46717_(pos, this);
			}
			super.m_6810_(state, level, pos, newState, isMoving);
		}
	}

	/*
	 * Block States
	 */

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot)
	{
		// Only the direction changes: it is mapped through rot, so a clockwise turn moves NORTH to
		// EAST. The boolean property is carried over unchanged.
		return state.m_61124_(BlockStateProperties.f_61374_,
				rot.m_55954_(state.m_61143_(BlockStateProperties.f_61374_)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror)
	{
		// Mirroring is expressed as a rotation: the Mirror turns the stored direction into a
		// Rotation, and state.m_60717_ applies it, which ends in m_6843_ above.
		return state.m_60717_(mirror.m_54846_(state.m_61143_(BlockStateProperties.f_61374_)));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// Both properties must be registered here. The m_61124_ calls in the constructor and in
		// placement set values on them and would fail for a property missing from the definition.
		builder.m_61104_(BlockStateProperties.f_61374_);
		builder.m_61104_(BlockStateProperties.f_61443_);
	}
}

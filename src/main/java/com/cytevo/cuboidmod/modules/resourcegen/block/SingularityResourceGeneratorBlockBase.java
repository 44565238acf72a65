/*
 * Shared block behaviour for the singularity resource generators. Each subclass shown here only
 * supplies its tile entity and ticker, while this class fixes the outline, light, placement state,
 * menu opening and content drops. Blockstates carry two properties: f_61374_, set from the
 * placement context, and f_61443_, which starts false and makes the block emit light 14 when true.
 * A click on the side where f_46443_ is set just succeeds. Otherwise the generator tile at the
 * position backs a MenuProvider that NetworkHooks opens. When the block is replaced by a different
 * block, the tile's drops are spilled before removal continues.
 */
package com.cytevo.cuboidmod.modules.resourcegen.block;

import com.cytevo.cuboidmod.modules.resourcegen.tile.SingularityResourceGeneratorTileEntityBase;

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
 * The collision and outline shape is one precomputed VOXEL_SHAPE. It is built once, when the class
 * loads, by folding every listed m_49796_ shape pairwise through Shapes.m_83113_ with
 * BooleanOp.f_82695_. The get() on the reduce cannot fail because the stream is never empty, and
 * all coordinates lie between 0 and 16.
 */
public abstract class SingularityResourceGeneratorBlockBase extends BaseEntityBlock{

    // constants to calculate outlines
    private static final VoxelShape VOXEL_SHAPE = Stream.of(
            Block.m_49796_(3,2,6,13,3,10),
            Block.m_49796_(3,13,6,13,14,10),
            Block.m_49796_(4,3,6,12,5,10),
            Block.m_49796_(4,11,6,12,13,10),
            Block.m_49796_(4.4,10,6.2,11.6,11.9,9.8),
            Block.m_49796_(4.76,9,6.38,11.24,10,9.620000000000001),
            Block.m_49796_(4.76,6,6.38,11.24,7,9.620000000000001),
            Block.m_49796_(4.922000000000001,7,6.461,11.078,9,9.539000000000001),
            Block.m_49796_(4.4,4,6.2,11.6,5.9,9.8),
            Block.m_49796_(2,1,6,14,2,10),
            Block.m_49796_(2,14,6,14,15,10),
            Block.m_49796_(6,2,3,10,3,6),
            Block.m_49796_(6,13,3,10,14,6),
            Block.m_49796_(6,3,4,10,5,6),
            Block.m_49796_(6,11,4,10,13,6),
            Block.m_49796_(6.2,10,4.4,9.8,11.9,6.2),
            Block.m_49796_(6.38,9,4.76,9.620000000000001,10,6.38),
            Block.m_49796_(6.38,6,4.76,9.620000000000001,7,6.38),
            Block.m_49796_(6.461,7,4.922000000000001,9.539000000000001,9,6.461),
            Block.m_49796_(6.2,4,4.4,9.8,5.9,6.2),
            Block.m_49796_(6,1,2,10,2,6),
            Block.m_49796_(6,14,2,10,15,6),
            Block.m_49796_(6,2,10,10,3,13),
            Block.m_49796_(6,13,10,10,14,13),
            Block.m_49796_(6,3,10,10,5,12),
            Block.m_49796_(6,11,10,10,13,12),
            Block.m_49796_(6.2,10,9.8,9.8,11.9,11.6),
            Block.m_49796_(6.38,9,9.620000000000001,9.620000000000001,10,11.24),
            Block.m_49796_(6.38,6,9.620000000000001,9.620000000000001,7,11.24),
            Block.m_49796_(6.461,7,9.539000000000001,9.539000000000001,9,11.078),
            Block.m_49796_(6.2,4,9.8,9.8,5.9,11.6),
            Block.m_49796_(6,1,10,10,2,14),
            Block.m_49796_(6,14,10,10,15,14),
            Block.m_49796_(10,2,10,12,3,12),
            Block.m_49796_(10,13,10,12,14,12),
            Block.m_49796_(10,3,10,11,5,11),
            Block.m_49796_(10,11,10,11,13,11),
            Block.m_49796_(9.8,10,9.8,10.7,11.9,10.7),
            Block.m_49796_(9.620000000000001,9,9.620000000000001,10.43,10,10.43),
            Block.m_49796_(9.620000000000001,6,9.620000000000001,10.43,7,10.43),
            Block.m_49796_(9.539000000000001,7,9.539000000000001,10.308499999999999,9,10.308499999999999),
            Block.m_49796_(9.8,4,9.8,10.7,5.9,10.7),
            Block.m_49796_(10,1,10,13,2,13),
            Block.m_49796_(10,14,10,13,15,13),
            Block.m_49796_(4,2,10,6,3,12),
            Block.m_49796_(4,13,10,6,14,12),
            Block.m_49796_(5,3,10,6,5,11),
            Block.m_49796_(5,11,10,6,13,11),
            Block.m_49796_(5.3,10,9.8,6.2,11.9,10.7),
            Block.m_49796_(5.57,9,9.620000000000001,6.38,10,10.43),
            Block.m_49796_(5.57,6,9.620000000000001,6.38,7,10.43),
            Block.m_49796_(5.6915000000000004,7,9.539000000000001,6.461,9,10.308499999999999),
            Block.m_49796_(5.3,4,9.8,6.2,5.9,10.7),
            Block.m_49796_(3,1,10,6,2,13),
            Block.m_49796_(3,14,10,6,15,13),
            Block.m_49796_(4,2,4,6,3,6),
            Block.m_49796_(4,13,4,6,14,6),
            Block.m_49796_(5,3,5,6,5,6),
            Block.m_49796_(5,11,5,6,13,6),
            Block.m_49796_(5.3,10,5.3,6.2,11.9,6.2),
            Block.m_49796_(5.57,9,5.57,6.38,10,6.38),
            Block.m_49796_(5.57,6,5.57,6.38,7,6.38),
            Block.m_49796_(5.6915000000000004,7,5.6915000000000004,6.461,9,6.461),
            Block.m_49796_(5.3,4,5.3,6.2,5.9,6.2),
            Block.m_49796_(3,1,3,6,2,6),
            Block.m_49796_(3,14,3,6,15,6),
            Block.m_49796_(10,2,4,12,3,6),
            Block.m_49796_(10,13,4,12,14,6),
            Block.m_49796_(10,3,5,11,5,6),
            Block.m_49796_(10,11,5,11,13,6),
            Block.m_49796_(9.8,10,5.3,10.7,11.9,6.2),
            Block.m_49796_(9.620000000000001,9,5.57,10.43,10,6.38),
            Block.m_49796_(9.620000000000001,6,5.57,10.43,7,6.38),
            Block.m_49796_(9.539000000000001,7,5.6915000000000004,10.308499999999999,9,6.461),
            Block.m_49796_(9.8,4,5.3,10.7,5.9,6.2),
            Block.m_49796_(10,1,3,13,2,6),
            Block.m_49796_(10,14,3,13,15,6),
            Block.m_49796_(0,1,14,2,15,16),
            Block.m_49796_(14,1,14,16,15,16),
            Block.m_49796_(0,1,0,2,15,2),
            Block.m_49796_(14,1,0,16,15,2),
            Block.m_49796_(0,15,0,16,16,16),
            Block.m_49796_(0,0,0,16,1,16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Light level reported while f_61443_ is true; getLightEmission returns 0 otherwise.
     */
    private static final int LIGHT_VALUE_WHEN_PRODUCING = 14;

    /**
     * Properties pass unchanged to BaseEntityBlock; the shown subclasses forward theirs straight
     * here.
     */
    public SingularityResourceGeneratorBlockBase(Properties pProperties) {
        super(pProperties);
    }

    /**
     * The same shape is returned for every state, level, position and context, so the value of
     * f_61374_ never rotates the outline.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return VOXEL_SHAPE;
    }
    /**
     * Every state is drawn as RenderShape.MODEL.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * Every stack gets one fixed translated line, regardless of level or tooltip flag.
     */
    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip,
                                TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("cuboidmod.hover_text.singularity_resource_generator"));
    }
    /**
     * Example: a state with f_61443_ true yields 14, and one with false yields 0. Because
     * placement sets the flag to false, a newly placed block emits 0.
     */
    @Override
    public int getLightEmission(BlockState state, BlockGetter world, BlockPos pos) {
        return state.m_61143_(BlockStateProperties.f_61443_) ? LIGHT_VALUE_WHEN_PRODUCING : 0;
    }

    /**
     * Placement starts from the default state with f_61443_ false and f_61374_ set to m_122424_ of
     * the context's m_8125_ direction. Both properties are the ones registered in m_7926_.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_()
                .m_61124_(BlockStateProperties.f_61443_,false)
                .m_61124_(BlockStateProperties.f_61374_,pContext.m_8125_().m_122424_());
    }

    /**
     * The f_46443_ side answers SUCCESS without touching the tile entity. On the other side,
     * interactWith opens the menu and CONSUME is returned. This order matters: interactWith casts
     * the player to ServerPlayer, so it must only be reached when f_46443_ is false.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos,
                                 Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        interactWith(pLevel, pPos, pPlayer);
        return InteractionResult.CONSUME;
    }
    /**
     * Looks up the tile entity at pPos. Anything that is not a
     * SingularityResourceGeneratorTileEntityBase, including no tile entity at all, ends in
     * IllegalStateException.
     */
    private void interactWith(Level pLevel, BlockPos pPos, Player pPlayer) {
        BlockEntity tileEntity = pLevel.m_7702_(pPos);
        if (tileEntity instanceof SingularityResourceGeneratorTileEntityBase srgTileEntity) {

            // The anonymous provider captures the tile, level and position, so both the title and
            // the container come from the tile that was clicked.
            MenuProvider containerProvider = new MenuProvider() {
                @Override public Component m_5446_() {
                    return srgTileEntity.getDisplayName();
                }
                @Override
                public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player playerEntity) {
                    // createContainer receives the same pLevel and pPos as the click, which ties
                    // the opened menu to this block.
                    return srgTileEntity.createContainer(containerId, pLevel, pPos, playerInventory, playerEntity);
                }
            };
            // We are the server side. Open the menu for the interacting player
            NetworkHooks.openScreen((ServerPlayer) pPlayer, containerProvider,
                    tileEntity.m_58899_());    // send the Block Position to the client
        } else {
            throw new IllegalStateException("Our named container provider is missing!");
        }
    }

    /**
     * Runs when the state at pPos is replaced. A change that keeps the same block, such as only
     * f_61443_ flipping, skips the whole body, so the tile and its contents stay put.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity tileentity = pLevel.m_7702_(pPos);
            if (tileentity instanceof SingularityResourceGeneratorTileEntityBase) {
                // The contents are dropped while the tile entity can still be looked up at pPos,
                // before super.m_6810_ runs.
                Containers.m_19002_(pLevel, pPos,
                        ((SingularityResourceGeneratorTileEntityBase)tileentity).getContentDrops());
                // m_46717_ is called with this block only when a generator tile was found and
                // emptied.
                pLevel.m_46717_(pPos, this);
            }
            // The base removal runs only for a real block change; same-block state updates never
            // reach it.
            super.m_6810_(pState,pLevel,pPos,pNewState,pIsMoving);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registers the two properties that m_5573_ sets and getLightEmission reads.
        pBuilder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.f_61443_);
    }

}

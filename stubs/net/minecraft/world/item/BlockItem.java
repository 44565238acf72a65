// Stand-in for Minecraft: the item of a block, which places the block as a player would.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        if (state == null) {
            return InteractionResult.PASS;
        }
        // Sets the block without placement checks or shrinking the held stack, unlike Minecraft.
        context.getLevel().m_7731_(context.getClickedPos(), state, Block.f_152402_);
        return InteractionResult.SUCCESS;
    }
}

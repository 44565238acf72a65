/*
 * Produces a singularity's resource into the output slot. Unless the level's f_46443_ flag is set,
 * gameTick resolves slot 0's stack to a singularity through its quantumId tag. While that
 * singularity is enabled, has a resource, and the output can still grow, gameTick counts ticks and
 * adds the variant's items per operation when the count reaches ticksPerOperation. The counter
 * persists across calls and resets on each operation and whenever work stops. The f_61443_ state
 * property tracks whether the generator worked on that tick.
 */
package com.cytevo.cuboidmod.modules.resourcegen.tile;

import com.cytevo.cuboidmod.modules.collapser.item.QuantumSingularityItem;
import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularity;
import com.cytevo.cuboidmod.modules.resourcegen.inventory.SingularityResourceGeneratorContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Turns the singularity in slot 0 into its resource in slot 1, the variant's items per operation
 * every operation's ticks; the singularity stays.
 */
public abstract class SingularityResourceGeneratorTileEntityBase extends BlockEntity {
    /**
     * Slot 0 holds the singularity and is never consumed; slot 1 receives the resource.
     */
    private final SimpleContainer contents = new SimpleContainer(2);
    private final int ticksPerOperation;
    private final int itemsPerOperation;
    /**
     * Progress toward ticksPerOperation, kept between calls to gameTick.
     */
    private int ticks;

    protected SingularityResourceGeneratorTileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state,
                                                         int ticksPerOperation, int itemsPerOperation) {
        super(type, pos, state);
        this.ticksPerOperation = ticksPerOperation;
        this.itemsPerOperation = itemsPerOperation;
    }

    public Component getDisplayName() {
        return Component.m_237115_("screen.cuboidmod.singularity_resource_generator");
    }

    public AbstractContainerMenu createContainer(int windowId, Level level, BlockPos pos, Inventory playerInventory, Player player) {
        return new SingularityResourceGeneratorContainer(windowId, level, pos, playerInventory, player);
    }

    /**
     * The generator's slots, which its menu shows and which drop when it is broken.
     */
    public Container getContentDrops() { return contents; }

    public static void gameTick(Level level, BlockPos pos, BlockState state, SingularityResourceGeneratorTileEntityBase tile) {
        if (level.f_46443_) {
            return;
        }
        // Never null: any stack that names no loaded singularity resolves to MISSING, which is
        // disabled and so stops work.
        QuantumSingularity singularity = QuantumSingularityItem.getSingularity(tile.contents.m_8020_(0));
        ItemStack output = tile.contents.m_8020_(1);
        // The output must be empty, or hold the resource below its m_41741_ limit; otherwise the
        // generator stalls and progress resets.
        boolean working = !singularity.isDisabled() && singularity.getResource() != null
                && (output.m_41619_() || output.m_150930_(singularity.getResource()) && output.m_41613_() < output.m_41741_());
        // Because of the pre-increment, with 60 ticks per operation the 60th consecutive working
        // tick produces items.
        if (working && ++tile.ticks >= tile.ticksPerOperation) {
            // The new count is the old count plus itemsPerOperation, for example 62 + 4 = 66. The
            // next line clamps it to the stack's m_41741_ limit, so with a limit of 64 the other 2
            // are not kept.
            ItemStack produced = new ItemStack(singularity.getResource(), output.m_41613_() + tile.itemsPerOperation);
            produced.m_41764_(Math.min(produced.m_41741_(), produced.m_41613_()));
            // Putting a new stack into slot 1, rather than growing the old one, also covers an
            // empty output.
            tile.contents.m_6836_(1, produced);
            tile.ticks = 0;
        }
        // Any idle tick discards progress, so taking the singularity out even briefly restarts the
        // count.
        if (!working) {
            tile.ticks = 0;
        }
        // The state is rewritten only when the working property changes, so a steady machine
        // leaves its block alone.
        if (state.m_61143_(BlockStateProperties.f_61443_) != working) {
            level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61443_, working), Block.f_152402_);
        }
    }
}

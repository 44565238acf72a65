/*
 * Runs a two-slot collapser. Unless the level's f_46443_ flag is set, gameTick picks the first
 * enabled singularity whose input item matches slot 0. While slot 1 can take one more singularity
 * with that id, it counts work ticks in workTicks, and when the count reaches the variant's
 * requirement it consumes the input count and adds one singularity. Progress resets whenever a
 * tick does no work. The f_61443_ block state property is kept equal to whether the machine worked
 * on that tick.
 */
package com.cytevo.cuboidmod.modules.collapser.tile;

import com.cytevo.cuboidmod.modules.collapser.inventory.QuantumCollapserContainer;
import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularity;
import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularityRegistry;
import com.cytevo.cuboidmod.setup.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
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
 * Collapses a singularity's count of its input item (slot 0) into one quantum singularity (slot 1)
 * over the variant's work ticks.
 */
public abstract class QuantumCollapserTileEntityBase extends BlockEntity implements Container {
    /**
     * Slot 0 holds the input and slot 1 the output. The list's size is what m_6643_ reports, and
     * so it sets how many machine slots the menu shows.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private final int workTicksRequired;
    /**
     * Progress toward workTicksRequired; it goes back to 0 after each finished singularity and on
     * every tick without work.
     */
    private int workTicks;

    /**
     * workTicksRequired comes from the variant, 100 or 40 in the two collapsers here.
     */
    protected QuantumCollapserTileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state, int workTicksRequired) {
        super(type, pos, state);
        this.workTicksRequired = workTicksRequired;
    }

    public Component getDisplayName() {
        return Component.m_237115_("screen.cuboidmod.quantum_collapser");
    }

    public AbstractContainerMenu createContainer(int windowId, Level level, BlockPos pos, Inventory playerInventory, Player player) {
        return new QuantumCollapserContainer(windowId, level, pos, playerInventory, player);
    }

    @Override
    public int m_6643_() { return items.size(); }

    @Override
    public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

    public static void gameTick(Level level, BlockPos pos, BlockState state, QuantumCollapserTileEntityBase tile) {
        if (level.f_46443_) {
            return;
        }
        ItemStack input = tile.items.get(0);
        ItemStack output = tile.items.get(1);
        // Registry order decides which singularity wins when several enabled ones share an input
        // item: the first one loaded is used. Disabled singularities are skipped.
        QuantumSingularity singularity = QuantumSingularityRegistry.getSingularities().stream()
                .filter(candidate -> !candidate.isDisabled() && input.m_150930_(candidate.getInput()))
                .findFirst().orElse(null);
        boolean working = false;
        // With too few input items nothing works and progress resets. For example, if the count is
        // 9, a stack of 8 keeps workTicks at 0 every tick.
        if (singularity != null && input.m_41613_() >= singularity.getInputCount()) {
            ItemStack result = new ItemStack(ModItems.QUANTUM_SINGULARITY.get());
            // The result carries the singularity's id in quantumId, the tag that
            // QuantumSingularityItem.getSingularity reads back.
            result.m_41784_().m_128359_("quantumId", singularity.getId().toString());
            // The output takes the result when it is empty, or when it matches the result per
            // m_150942_ and is below its m_41741_ limit. A full or different output stalls work.
            working = output.m_41619_() || ItemStack.m_150942_(output, result) && output.m_41613_() < output.m_41741_();
            // Because of the pre-increment, with 40 required ticks the 40th working tick in a row
            // completes the singularity.
            if (working && ++tile.workTicks >= tile.workTicksRequired) {
                // Removes exactly the singularity's count from the input; any extra items stay for
                // the next operation.
                input.m_41774_(singularity.getInputCount());
                if (output.m_41619_()) {
                    // An empty output gets the new result stack in its place instead of being
                    // grown.
                    tile.items.set(1, result);
                } else {
                    output.m_41769_(1);
                }
                tile.workTicks = 0;
            }
        }
        if (!working) {
            tile.workTicks = 0;
        }
        // The state is rewritten only when the property differs, so a machine that stays idle or
        // stays busy sets no block on each tick.
        if (state.m_61143_(BlockStateProperties.f_61443_) != working) {
            level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61443_, working), Block.f_152402_);
        }
    }
}

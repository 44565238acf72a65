/*
 * Keeps a stored energy count. Unless the level's f_46443_ flag is set, gameTick raises it on each
 * tick by the variant's base energy times the multiplier of the power generating recipe that
 * matches the singularity in the single slot, up to the variant's capacity. The recipe lookup
 * tries the level's recipes of the power type first and falls back to the serializer's generated
 * list. The f_61443_ state property follows whether energy was added on that tick.
 */
package com.cytevo.cuboidmod.modules.powergen.tile;

import com.cytevo.cuboidmod.modules.powergen.inventory.SingularityPowerGeneratorContainer;
import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipe;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Turns the singularity in slot 0 into energy each tick, through its power generating recipe; the
 * singularity stays.
 */
public abstract class SingularityPowerGeneratorTileEntityBase extends BlockEntity {
    /**
     * This is the only slot; the same object is what the menu shows through getContentDrops.
     */
    private final SimpleContainer contents = new SimpleContainer(1);
    private final int capacity;
    private final int baseEnergy;
    /**
     * Stored energy, kept between 0 and capacity by the min below; gameTick only ever raises it.
     */
    private int energy;

    protected SingularityPowerGeneratorTileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state, int capacity, int baseEnergy) {
        super(type, pos, state);
        this.capacity = capacity;
        this.baseEnergy = baseEnergy;
    }

    public Component getDisplayName() {
        return Component.m_237115_("screen.cuboidmod.singularity_power_generator");
    }

    public AbstractContainerMenu createContainer(int windowId, Level level, BlockPos pos, Inventory playerInventory, Player player) {
        return new SingularityPowerGeneratorContainer(windowId, level, pos, playerInventory, player);
    }

    /**
     * The generator's slots, which its menu shows and which drop when it is broken.
     */
    public Container getContentDrops() { return contents; }

    public int getEnergyStored() { return energy; }

    public static void gameTick(Level level, BlockPos pos, BlockState state, SingularityPowerGeneratorTileEntityBase tile) {
        if (level.f_46443_) {
            return;
        }
        // Matching runs on a separate SimpleContainer built from slot 0's stack, not on the
        // generator's own contents object.
        Container input = new SimpleContainer(tile.contents.m_8020_(0).m_41777_());
        // A recipe from m_7465_ wins. Only when it finds none are the serializer's generated
        // recipes tried, in array order, and the first one that matches is used.
        PowerGeneratingRecipe recipe = level.m_7465_().m_44015_(PowerGeneratingRecipe.Type.INSTANCE, input, level)
                .orElseGet(() -> Arrays.stream(PowerGeneratingRecipe.Serializer.getRecipes())
                        .filter(candidate -> candidate.m_5818_(input, level)).findFirst().orElse(null));
        // A full generator stops working: with capacity 100000 and 100000 stored, working is false
        // even when a recipe matches.
        boolean working = recipe != null && tile.energy < tile.capacity;
        if (working) {
            // The int cast truncates: a base of 30 times a multiplier of 1.5 adds 45, while times
            // 0.01 adds 0. The min clamps the total, so 99990 + 30 stores 100000.
            tile.energy = Math.min(tile.capacity, tile.energy + (int) (tile.baseEnergy * recipe.getPowerMultiplier()));
        }
        // The state is rewritten only when the working property changes.
        if (state.m_61143_(BlockStateProperties.f_61443_) != working) {
            level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61443_, working), Block.f_152402_);
        }
    }
}

/*
 * Opens the power generator menu. Its one shown slot is the contents container from
 * getContentDrops, and validity is checked against the block entity found at the given position.
 */
package com.cytevo.cuboidmod.modules.powergen.inventory;

import com.cytevo.cuboidmod.modules.MachineContainerBase;
import com.cytevo.cuboidmod.modules.powergen.tile.SingularityPowerGeneratorTileEntityBase;
import com.cytevo.cuboidmod.setup.ModContainers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Built on the server, and on the client at the position the server sent.
 */
public class SingularityPowerGeneratorContainer extends MachineContainerBase {
    public SingularityPowerGeneratorContainer(int windowId, Level level, BlockPos pos, Inventory playerInventory, Player player) {
        // The cast needs a power generator block entity at pos. The same position is looked up
        // twice: once for the validity target and once for the slots.
        super(ModContainers.SINGULARITY_POWER_GENERATOR.get(), windowId, level.m_7702_(pos), ((SingularityPowerGeneratorTileEntityBase) level.m_7702_(pos)).getContentDrops(), playerInventory);
    }
}

/*
 * Opens the collapser menu. It looks up the block entity at the given position and passes that one
 * object both as the validity target and as the container whose two slots are shown.
 */
package com.cytevo.cuboidmod.modules.collapser.inventory;

import com.cytevo.cuboidmod.modules.MachineContainerBase;
import com.cytevo.cuboidmod.modules.collapser.tile.QuantumCollapserTileEntityBase;
import com.cytevo.cuboidmod.setup.ModContainers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Built on the server, and on the client at the position the server sent.
 */
public class QuantumCollapserContainer extends MachineContainerBase {
    public QuantumCollapserContainer(int windowId, Level level, BlockPos pos, Inventory playerInventory, Player player) {
        // Anything other than a collapser block entity at pos fails the cast, and an empty
        // position fails later when the slots are counted, so pos must hold a placed collapser.
        super(ModContainers.QUANTUM_COLLAPSER.get(), windowId, level.m_7702_(pos), (QuantumCollapserTileEntityBase) level.m_7702_(pos), playerInventory);
    }
}

/*
 * Opens the resource generator menu. It shows the generator's two-slot contents from
 * getContentDrops and checks validity against the block entity found at the given position.
 */
package com.cytevo.cuboidmod.modules.resourcegen.inventory;

import com.cytevo.cuboidmod.modules.MachineContainerBase;
import com.cytevo.cuboidmod.modules.resourcegen.tile.SingularityResourceGeneratorTileEntityBase;
import com.cytevo.cuboidmod.setup.ModContainers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Built on the server, and on the client at the position the server sent.
 */
public class SingularityResourceGeneratorContainer extends MachineContainerBase {
    public SingularityResourceGeneratorContainer(int windowId, Level level, BlockPos pos, Inventory playerInventory, Player player) {
        // The cast needs a resource generator block entity at pos; the same position is looked up
        // twice, once for the validity target and once for the slots.
        super(ModContainers.SINGULARITY_RESOURCE_GENERATOR.get(), windowId, level.m_7702_(pos), ((SingularityResourceGeneratorTileEntityBase) level.m_7702_(pos)).getContentDrops(), playerInventory);
    }
}

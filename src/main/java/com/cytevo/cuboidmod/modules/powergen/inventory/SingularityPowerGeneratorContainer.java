package com.cytevo.cuboidmod.modules.powergen.inventory;

import com.cytevo.cuboidmod.modules.powergen.tile.SingularityPowerGeneratorTileEntityBase;
import com.cytevo.cuboidmod.setup.ModContainers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The machine's slots, then the player's 36, on the server and, built at the position the server
 * sent, on the client.
 */
public class SingularityPowerGeneratorContainer extends AbstractContainerMenu {
    private final SingularityPowerGeneratorTileEntityBase tileEntity;

    public SingularityPowerGeneratorContainer(int windowId, Level level, BlockPos pos, Inventory playerInventory, Player player) {
        super(ModContainers.SINGULARITY_POWER_GENERATOR.get(), windowId);
        tileEntity = (SingularityPowerGeneratorTileEntityBase) level.m_7702_(pos);
        Container machine = tileEntity.getContentDrops();
        m_38897_(new Slot(machine, 0, 80, 35));
        for (int i = 0; i < 36; i++) {
            m_38897_(new Slot(playerInventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return tileEntity.m_58904_() != null && tileEntity.m_58904_().m_7702_(tileEntity.m_58899_()) == tileEntity;
    }

    /**
     * Shift-click moves nothing.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}

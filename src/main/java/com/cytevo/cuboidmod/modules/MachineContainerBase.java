/*
 * Builds a machine menu's slot list in a fixed order: the machine container's slots first, then
 * the player's 36 inventory slots. Because of this order, callers can count the player's slots
 * from the end. Validity is checked against the block entity the menu was built for.
 */
package com.cytevo.cuboidmod.modules;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * A machine's menu: the machine's slots, then the player's 36. It holds while the machine's block
 * entity is in its level.
 */
public abstract class MachineContainerBase extends AbstractContainerMenu {
    /**
     * This is the block entity whose continued presence in its level keeps the menu open, and it
     * may be a different object from the container whose slots are shown.
     */
    private final BlockEntity tileEntity;

    protected MachineContainerBase(MenuType<?> type, int windowId, BlockEntity tileEntity, Container machine, Inventory playerInventory) {
        super(type, windowId);
        this.tileEntity = tileEntity;
        for (int i = 0; i < machine.m_6643_(); i++) {
            // Machine slots sit in one row, 60 pixels apart, starting at x 56, so a two-slot
            // machine puts its slot 1 at x 116.
            m_38897_(new Slot(machine, i, 56 + i * 60, 35));
        }
        for (int i = 0; i < 36; i++) {
            // Player slots 0 to 8 form the bottom row at y 142, and slots 9 to 35 form three rows
            // starting at y 84. For example, i = 20 gives x = 8 + 2 * 18 = 44 and y = 66 + 2 * 18
            // = 102.
            m_38897_(new Slot(playerInventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid only while the level still holds this very block entity at its
        // position; a removed or replaced one fails the identity check.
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

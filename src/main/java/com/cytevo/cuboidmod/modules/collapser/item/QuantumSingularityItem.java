package com.cytevo.cuboidmod.modules.collapser.item;

import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularity;
import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularityRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A quantum singularity; its stack's quantumId tag names which one.
 */
public class QuantumSingularityItem extends Item {
    public QuantumSingularityItem(Properties properties) {
        super(properties);
    }

    /**
     * Never null: a stack whose tag names no loaded singularity gets MISSING.
     */
    public static QuantumSingularity getSingularity(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag gets MISSING. An id that names no loaded singularity also gets
        // MISSING, through the registry's default.
        ResourceLocation id = tag == null ? null : ResourceLocation.m_135820_(tag.m_128461_("quantumId"));
        return id == null ? QuantumSingularityRegistry.MISSING : QuantumSingularityRegistry.getSingularity(id);
    }
}

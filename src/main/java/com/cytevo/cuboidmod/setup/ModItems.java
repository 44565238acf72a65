/*
 * Registers the quantum singularity item and one BlockItem per entry of ModBlocks.BLOCKS on a
 * deferred item register; reading that register here loads ModBlocks first.
 */
package com.cytevo.cuboidmod.setup;

import com.cytevo.cuboidmod.CuboidMod;
import com.cytevo.cuboidmod.modules.collapser.item.QuantumSingularityItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CuboidMod.MOD_ID);

    public static final RegistryObject<Item> QUANTUM_SINGULARITY = ITEMS.register("quantum_singularity",
            () -> new QuantumSingularityItem(new Item.Properties()));

    static {
        // Every block gets its item under the block's id, so it can be placed.
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            // block.get() waits inside the supplier because blocks only exist once the block
            // registry has run. A block id of quantum_singularity would clash with the item
            // registered above.
            ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
        }
    }
}

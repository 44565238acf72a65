/*
 * Checks, after ModTest.boot, that every register entry reached Forge's registries under its id
 * and that the singularity data loaded. Blocks, block entity types and menus are compared by
 * identity with the registry value. Each block's item must be a BlockItem and must be the item
 * registered under the block's id. The last part reads the singularity registry and the power
 * recipes built from it.
 */
package com.cytevo.cuboidmod;

import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularityRegistry;
import com.cytevo.cuboidmod.modules.dryingcupboard.recipe.DryingRecipe;
import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipe;
import com.cytevo.cuboidmod.modules.refinedinscriber.recipe.InscribingRecipe;
import com.cytevo.cuboidmod.setup.ModBlocks;
import com.cytevo.cuboidmod.setup.ModContainers;
import com.cytevo.cuboidmod.setup.ModItems;
import com.cytevo.cuboidmod.setup.ModTileEntities;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

class CuboidModTest extends ModTest {
    @Test
    void startRegistersEverythingAndLoadsTheSingularities() {
        // Eleven blocks: nine machines plus the drying cupboard and the refined inscriber. Adding
        // a block means raising this count.
        assertEquals(11, ModBlocks.BLOCKS.getEntries().size());
        ModBlocks.BLOCKS.getEntries().forEach(block -> {
            assertSame(block.get(), ForgeRegistries.BLOCKS.getValue(block.getId()));
            assertInstanceOf(BlockItem.class, block.get().m_5456_());
            assertSame(block.get().m_5456_(), ForgeRegistries.ITEMS.getValue(block.getId()));
        });
        assertSame(ModItems.QUANTUM_SINGULARITY.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("cuboidmod:quantum_singularity")));
        // Nine block entity types, one per machine block; the two plain blocks have none.
        assertEquals(9, ModTileEntities.TILE_ENTITIES.getEntries().size());
        ModTileEntities.TILE_ENTITIES.getEntries().forEach(type -> assertSame(type.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(type.getId())));
        assertEquals(3, ModContainers.CONTAINERS.getEntries().size());
        ModContainers.CONTAINERS.getEntries().forEach(menu -> assertSame(menu.get(), ForgeRegistries.MENU_TYPES.getValue(menu.getId())));
        assertSame(DryingRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("cuboidmod:drying")));
        assertSame(PowerGeneratingRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("cuboidmod:power_generating")));
        assertSame(InscribingRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("cuboidmod:inscribing")));
        assertSame(InscribingRecipe.Type.INSTANCE, ForgeRegistries.RECIPE_TYPES.getValue(new ResourceLocation("cuboidmod:inscribing")));
        // The COMMON config slot must hold Config.SPEC itself, not an equal copy.
        assertSame(Config.SPEC, ModLoadingContext.get().getConfig(ModConfig.Type.COMMON));

        assertSame(Items.f_42416_, QuantumSingularityRegistry.getSingularity(new ResourceLocation("cuboidmod:iron")).getInput());
        // Coal's singularity needs 32 inputs; iron's is not checked here, but QuantumCollapserTest
        // shows it uses 64.
        assertEquals(32, QuantumSingularityRegistry.getSingularity(new ResourceLocation("cuboidmod:coal")).getInputCount());
        assertSame(Items.f_42415_, QuantumSingularityRegistry.getSingularity(new ResourceLocation("cuboidmod:diamond")).getResource());
        // diamond has no power, so only iron and coal get a power recipe
        assertEquals(List.of("cuboidmod:iron.power", "cuboidmod:coal.power"),
                Arrays.stream(PowerGeneratingRecipe.Serializer.getRecipes()).map(recipe -> recipe.m_6423_().toString()).toList());
    }
}

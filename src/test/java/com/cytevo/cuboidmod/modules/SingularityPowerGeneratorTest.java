/*
 * Checks that singularity power generators turn iron and coal singularities into stored energy,
 * and that inputs no recipe accepts give none and leave the block unlit. It also checks that
 * energy stops at 400000 and that a power recipe read from a data pack is used. Each test builds a
 * fresh Level and puts a stack into slot 0 of the generator at POS. It then runs ticks and reads
 * getEnergyStored from that block entity.
 */
package com.cytevo.cuboidmod.modules;

import com.cytevo.cuboidmod.ModTest;
import com.cytevo.cuboidmod.modules.powergen.tile.SingularityPowerGeneratorTileEntityBase;
import com.cytevo.cuboidmod.setup.ModBlocks;
import com.cytevo.cuboidmod.setup.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SingularityPowerGeneratorTest extends ModTest {
    @Test
    void turnsAnIronSingularityIntoEnergy() {
        Level level = new Level(false);
        // Puts the singularity in through the first slot of the open menu of the player that
        // placed the block, rather than straight into the container as generate does.
        placeAndOpen(level, ModBlocks.THATLDU_SINGULARITY_POWER_GENERATOR).f_36096_.f_38839_.get(0).m_5852_(singularity("cuboidmod:iron"));
        tick(level, 10);
        // 300 after 10 ticks on the Thatldu generator; the Wikidium one gives 90 for iron after a
        // single tick.
        assertEquals(300, ((SingularityPowerGeneratorTileEntityBase) level.m_7702_(POS)).getEnergyStored());
        assertTrue(lit(level));
        breakBlock(level);
        // Breaking drops only the singularity, still carrying its quantumId tag.
        assertEquals("[1 cuboidmod:quantum_singularity {quantumId=cuboidmod:iron}]", level.getDrops().toString());
    }

    @Test
    void generatesNothingWithoutAPowerRecipe() {
        // Each input gets a new level, so no energy carries over between cases; every one must
        // leave 0 stored and the block unlit.
        for (ItemStack input : new ItemStack[] { singularity("cuboidmod:diamond"), singularity("cuboidmod:cupboard"), singularity("cuboidmod:unknown"), stack("minecraft:coal", 1) }) {
            Level level = new Level(false);
            assertEquals(0, generate(level, input, 10));
            assertFalse(lit(level));
        }
        assertEquals(0, generate(new Level(true), singularity("cuboidmod:iron"), 10));
    }

    @Test
    void stopsAtItsCapacity() {
        Level level = new Level(false);
        // 2224 ticks are enough to fill it: the count must equal 400000, not pass it, and the full
        // generator must be unlit.
        assertEquals(400000, generate(level, singularity("cuboidmod:coal"), 2224));
        assertFalse(lit(level));
    }

    @Test
    void findsADataPackRecipeThroughTheRecipeManager(@TempDir Path pack) throws Exception {
        Path recipes = Files.createDirectories(pack.resolve("data/cuboidmod/recipes"));
        Files.writeString(recipes.resolve("power.json"),
                "{\"type\": \"cuboidmod:power_generating\", \"singularity\": {\"item\": \"cuboidmod:quantum_singularity\", \"multiplier\": 3}}");
        Level level = new Level(false);
        level.m_7465_().load(pack);
        // the data pack's untagged singularity matches an untagged one; iron still takes its own recipe
        assertEquals(270, generate(level, new ItemStack(ModItems.QUANTUM_SINGULARITY.get()), 1));
        Level iron = new Level(false);
        iron.m_7465_().load(pack);
        // The expected 270 above is three times this 90, matching the pack's multiplier of 3.
        assertEquals(90, generate(iron, singularity("cuboidmod:iron"), 1));
    }

    /**
     * Places a north-facing Wikidium generator, writes the input straight into slot 0 of
     * getContentDrops, runs the given ticks and returns the energy stored.
     */
    private static int generate(Level level, ItemStack input, int ticks) {
        place(level, ModBlocks.WIKIDIUM_SINGULARITY_POWER_GENERATOR, Direction.NORTH);
        SingularityPowerGeneratorTileEntityBase generator = (SingularityPowerGeneratorTileEntityBase) level.m_7702_(POS);
        generator.getContentDrops().m_6836_(0, input);
        tick(level, ticks);
        return generator.getEnergyStored();
    }
}

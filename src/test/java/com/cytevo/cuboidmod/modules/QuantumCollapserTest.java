/*
 * Drives a collapser through level ticks. One test collapses iron end to end; the other tries
 * inputs that must not collapse. Slot 0 of the block entity holds the input and slot 1 the
 * singularity output, both read through its Container interface.
 */
package com.cytevo.cuboidmod.modules;

import com.cytevo.cuboidmod.ModTest;
import com.cytevo.cuboidmod.setup.ModBlocks;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class QuantumCollapserTest extends ModTest {
    @Test
    void collapsesSeventyIronIngotsIntoOneIronSingularity() {
        Level level = new Level(false);
        placeAndOpen(level, ModBlocks.THATLDU_QUANTUM_COLLAPSER).f_36096_.f_38839_.get(0).m_5852_(stack("minecraft:iron_ingot", 70));
        Container collapser = (Container) level.m_7702_(POS);
        // After 99 ticks the machine is working, as the lit flag shows, but nothing is out yet;
        // the hundredth tick finishes the work.
        tick(level, 99);
        assertTrue(lit(level));
        assertTrue(collapser.m_8020_(1).m_41619_());
        tick(level, 1);
        // 70 ingots in and 6 left, so one iron singularity took 64. Six is too few for another, so
        // the next tick leaves the machine unlit.
        assertEquals(6, collapser.m_8020_(0).m_41613_());
        assertTrue(ItemStack.m_150942_(singularity("cuboidmod:iron"), collapser.m_8020_(1)));
        tick(level, 1);
        assertFalse(lit(level));
        breakBlock(level);
        // Breaking the block drops both slots' stacks, the leftover input first.
        assertEquals("[6 minecraft:iron_ingot, 1 cuboidmod:quantum_singularity {quantumId=cuboidmod:iron}]", level.getDrops().toString());
    }

    @Test
    void collapsesNothingWithoutAnEnabledSingularityItsCountAndRoomForTheResult() {
        // The cases are 63 iron, one short of 64; 64 iron with a coal singularity already in the
        // output; 64 drying cupboards, which only the disabled singularity uses; and 64 refined
        // inscribers.
        List<ItemStack[]> cases = List.of(
                new ItemStack[] { stack("minecraft:iron_ingot", 63), ItemStack.f_41583_ },
                new ItemStack[] { stack("minecraft:iron_ingot", 64), singularity("cuboidmod:coal") },
                new ItemStack[] { stack("cuboidmod:drying_cupboard", 64), ItemStack.f_41583_ },
                new ItemStack[] { stack("cuboidmod:refined_inscriber", 64), ItemStack.f_41583_ });
        for (ItemStack[] slots : cases) {
            assertCollapsesNothing(new Level(false), slots[0], slots[1]);
        }
        // On a client-side level, even a valid input must not be worked.
        assertCollapsesNothing(new Level(true), stack("minecraft:iron_ingot", 64), ItemStack.f_41583_);
    }

    private static void assertCollapsesNothing(Level level, ItemStack input, ItemStack output) {
        place(level, ModBlocks.WIKIDIUM_QUANTUM_COLLAPSER, Direction.NORTH);
        Container collapser = (Container) level.m_7702_(POS);
        collapser.m_6836_(0, input.m_41777_());
        collapser.m_6836_(1, output.m_41777_());
        tick(level, 100);
        // Slots are compared as strings, so a slot may hold a different stack object as long as
        // its item, count and tag are unchanged.
        assertEquals(input.toString(), collapser.m_8020_(0).toString());
        assertEquals(output.toString(), collapser.m_8020_(1).toString());
        assertFalse(lit(level));
    }
}

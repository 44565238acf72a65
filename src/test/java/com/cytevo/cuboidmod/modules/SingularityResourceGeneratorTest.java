/*
 * Checks that singularity resource generators turn a coal singularity into coal in slot 1 and
 * never fill that slot past 64. It also checks that nothing is made when the singularity is
 * unusable, when the output is full or holds another item, or when the level is built with true.
 * Results are compared as ItemStack strings, so count, id and tag must all match.
 */
package com.cytevo.cuboidmod.modules;

import com.cytevo.cuboidmod.ModTest;
import com.cytevo.cuboidmod.modules.resourcegen.tile.SingularityResourceGeneratorTileEntityBase;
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

class SingularityResourceGeneratorTest extends ModTest {
    @Test
    void turnsACoalSingularityIntoCoal() {
        Level level = new Level(false);
        // Goes in through the first slot of the open menu, as a player would.
        placeAndOpen(level, ModBlocks.THATLDU_SINGULARITY_RESOURCE_GENERATOR).f_36096_.f_38839_.get(0).m_5852_(singularity("cuboidmod:coal"));
        tick(level, 40);
        assertTrue(lit(level));
        breakBlock(level);
        // After 40 ticks on Thatldu, breaking spills both slots: the singularity and the 8 coal
        // made.
        assertEquals("[1 cuboidmod:quantum_singularity {quantumId=cuboidmod:coal}, 8 minecraft:coal]", level.getDrops().toString());
    }

    @Test
    void fillsTheOutputNoFurtherThanItsStackSize() {
        // 60 coal ends at 64, the size Item.getMaxStackSize gives, and does not overflow.
        assertEquals("64 minecraft:coal", generate(new Level(false), singularity("cuboidmod:coal"), stack("minecraft:coal", 60)).toString());
    }

    @Test
    void generatesNothingWithoutAnEnabledSingularityOrRoomForItsResource() {
        List<ItemStack[]> cases = List.of(
                new ItemStack[] { singularity("cuboidmod:coal"), stack("minecraft:coal", 64) },
                new ItemStack[] { singularity("cuboidmod:coal"), stack("minecraft:iron_ingot", 1) },
                new ItemStack[] { singularity("cuboidmod:cupboard"), ItemStack.f_41583_ },
                new ItemStack[] { stack("minecraft:coal", 1), ItemStack.f_41583_ });
        for (ItemStack[] slots : cases) {
            Level level = new Level(false);
            // Each case must leave slot 1 as it started and the block unlit.
            assertEquals(slots[1].toString(), generate(level, slots[0], slots[1]).toString());
            assertFalse(lit(level));
        }
        assertEquals("0 minecraft:air", generate(new Level(true), singularity("cuboidmod:coal"), ItemStack.f_41583_).toString());
    }

    /**
     * Wikidium's slot 1 after 20 ticks, one operation.
     */
    private static ItemStack generate(Level level, ItemStack input, ItemStack output) {
        place(level, ModBlocks.WIKIDIUM_SINGULARITY_RESOURCE_GENERATOR, Direction.NORTH);
        Container slots = ((SingularityResourceGeneratorTileEntityBase) level.m_7702_(POS)).getContentDrops();
        slots.m_6836_(0, input);
        // Storing a copy keeps the caller's stack unchanged, so the loop can still compare against
        // slots[1] afterwards.
        slots.m_6836_(1, output.m_41777_());
        tick(level, 20);
        // Returns the live stack left in slot 1, not a copy.
        return slots.m_8020_(1);
    }
}

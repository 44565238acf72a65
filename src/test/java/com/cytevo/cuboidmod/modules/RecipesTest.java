/*
 * Reads each recipe type from JSON through ModTest.read, mostly followed by a round trip through
 * sent, then checks its matching rules and its assembled result, and checks that JSON missing a
 * required key throws. Going through sent means every asserted value must survive the network
 * encoding as well as JSON parsing.
 */
package com.cytevo.cuboidmod.modules;

import com.cytevo.cuboidmod.Config;
import com.cytevo.cuboidmod.ModTest;
import com.cytevo.cuboidmod.modules.dryingcupboard.recipe.DryingRecipe;
import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipe;
import com.cytevo.cuboidmod.modules.refinedinscriber.recipe.InscribingRecipe;
import com.cytevo.cuboidmod.setup.ModBlocks;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RecipesTest extends ModTest {
    @Test
    void dryingRecipeMatchesItsIngredientInAnyOfTheFirstEightSlots() {
        DryingRecipe recipe = sent(read("cuboidmod:drying", "cuboidmod:dried",
                "{\"ingredient\": {\"item\": \"minecraft:coal\"}, \"result\": {\"item\": \"minecraft:diamond\", \"count\": 2}}"));
        // The JSON gives no work time, so the 200 comes from the recipe itself; m_8042_ gives the
        // drying cupboard's item.
        assertEquals(200, recipe.getWorkTicks());
        assertEquals(ModBlocks.DRYING_CUPBOARD.get().m_5456_(), recipe.m_8042_().m_41720_());
        SimpleContainer slots = new SimpleContainer(9);
        // Slot 8 is not among the eight slots checked, so coal there alone does not match; the
        // same coal in slot 7 does.
        slots.m_6836_(8, stack("minecraft:coal", 1));
        assertFalse(recipe.m_5818_(slots, null));
        slots.m_6836_(7, stack("minecraft:coal", 1));
        assertTrue(recipe.m_5818_(slots, null));
        // Shrinking the assembled stack by 2 must leave the stored result at 2 diamonds, so
        // m_5874_ has to return a stack of its own.
        recipe.m_5874_(slots, RegistryAccess.EMPTY).m_41774_(2);
        assertEquals("2 minecraft:diamond", recipe.m_8043_(RegistryAccess.EMPTY).toString());
    }

    @Test
    void powerGeneratingRecipeMatchesOnlyItsOwnSingularity() {
        PowerGeneratingRecipe read = sent(read("cuboidmod:power_generating", "cuboidmod:pack_power",
                "{\"singularity\": {\"item\": \"cuboidmod:quantum_singularity\", \"multiplier\": 2.5}}"));
        assertEquals(2.5f, read.getPowerMultiplier());
        PowerGeneratingRecipe iron = sent(PowerGeneratingRecipe.Serializer.getRecipes()[0]);
        assertEquals("cuboidmod:iron.power", iron.m_6423_().toString());
        // The iron recipe's ingredient stack carries {quantumId=cuboidmod:iron}. It matches the
        // iron singularity but not a coal singularity or an untagged iron ingot.
        assertEquals("{quantumId=cuboidmod:iron}", iron.getSingularity().m_43908_()[0].m_41783_().toString());
        assertTrue(iron.m_5818_(new SimpleContainer(singularity("cuboidmod:iron")), null));
        assertFalse(iron.m_5818_(new SimpleContainer(singularity("cuboidmod:coal")), null));
        assertFalse(iron.m_5818_(new SimpleContainer(stack("minecraft:iron_ingot", 1)), null));
    }

    @Test
    void inscribingRecipeMatchesTopMiddleBottomAndCarriesTheTopTag() {
        // The defaults are changed only around reading. The recipe's 77 and 5 show they are copied
        // in when a recipe without its own values is read or decoded. They are set to 200 and 1000
        // again before the asserts.
        Config.refinedInscriberDefaultWorkTicks.set(77);
        Config.refinedInscriberDefaultEnergyRequired.set(5);
        InscribingRecipe recipe = sent(read("cuboidmod:inscribing", "cuboidmod:inscribed", "{\"mode\": \"press\","
                + " \"ingredients\": {\"top\": {\"item\": \"minecraft:iron_ingot\"}, \"middle\": {\"item\": \"minecraft:diamond\"}},"
                + " \"result\": {\"item\": \"minecraft:coal\"}}"));
        Config.refinedInscriberDefaultWorkTicks.set(200);
        Config.refinedInscriberDefaultEnergyRequired.set(1000);
        assertEquals(77, recipe.getWorkTicks());
        assertEquals(5, recipe.getEnergyRequired());
        assertEquals("press", recipe.getMode());
        // Ingredients come in top, middle, bottom order, and the missing bottom is an empty
        // ingredient.
        assertEquals("[[1 minecraft:iron_ingot], [1 minecraft:diamond], []]",
                recipe.m_7527_().stream().map(Ingredient::m_43908_).map(Arrays::toString).toList().toString());
        ItemStack top = stack("minecraft:iron_ingot", 1);
        top.m_41784_().m_128359_("quantumId", "cuboidmod:iron");
        SimpleContainer slots = new SimpleContainer(top, stack("minecraft:diamond", 1), stack("minecraft:coal", 1));
        // no bottom: slot 2 must be empty
        assertFalse(recipe.m_5818_(slots, null));
        slots.m_6836_(2, ItemStack.f_41583_);
        assertTrue(recipe.m_5818_(slots, null));
        ItemStack result = recipe.m_5874_(slots, RegistryAccess.EMPTY);
        // The result takes the top input's tag, here {quantumId=cuboidmod:iron}.
        assertEquals("1 minecraft:coal {quantumId=cuboidmod:iron}", result.toString());
        // Changing the assembled result's tag must leave both the stored result and the top
        // input's tag as they were.
        result.m_41783_().m_128359_("quantumId", "changed");
        assertEquals("1 minecraft:coal", recipe.m_8043_(RegistryAccess.EMPTY).toString());
        assertEquals("{quantumId=cuboidmod:iron}", top.m_41783_().toString());
    }

    @Test
    void aMissingRequiredKeyIsAJsonSyntaxException() {
        // In order, the cases are: a result without item, no result, a singularity without
        // multiplier, no mode, and ingredients without a middle. Each must throw
        // JsonSyntaxException instead of building a recipe.
        String[][] cases = {
                { "cuboidmod:drying", "{\"ingredient\": {\"item\": \"minecraft:coal\"}, \"result\": {\"count\": 2}}" },
                { "cuboidmod:drying", "{\"ingredient\": {\"item\": \"minecraft:coal\"}}" },
                { "cuboidmod:power_generating", "{\"singularity\": {\"item\": \"cuboidmod:quantum_singularity\"}}" },
                { "cuboidmod:inscribing", "{\"ingredients\": {\"middle\": {\"item\": \"minecraft:coal\"}}, \"result\": {\"item\": \"minecraft:coal\"}}" },
                { "cuboidmod:inscribing", "{\"mode\": \"press\", \"ingredients\": {}, \"result\": {\"item\": \"minecraft:coal\"}}" } };
        for (String[] recipe : cases) {
            assertThrows(JsonSyntaxException.class, () -> read(recipe[0], "cuboidmod:broken", recipe[1]));
        }
    }
}

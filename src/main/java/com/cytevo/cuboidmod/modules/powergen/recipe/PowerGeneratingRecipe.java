/*
 * Defines a recipe that links a quantum singularity ingredient to a power multiplier, with the
 * power generator block as its result stack. Instances come from three paths: JSON (an item id and
 * multiplier under "singularity"), a network buffer (ingredient then float), or generation from
 * QuantumSingularity entries into a static list that getRecipes exposes. The singularity and
 * powerMultiplier fields are assigned by the Serializer after construction, not by the
 * constructor. Matching checks the stack at index 0 against the ingredient, then compares
 * singularity ids.
 */
package com.cytevo.cuboidmod.modules.powergen.recipe;

import com.cytevo.cuboidmod.modules.collapser.item.QuantumSingularityItem;
import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularity;
import com.cytevo.cuboidmod.setup.ModBlocks;
import com.cytevo.cuboidmod.setup.ModItems;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class PowerGeneratingRecipe implements Recipe<Container>
{
    private final ResourceLocation recipeId;
    /**
     * Stays null until a Serializer path assigns it; m_5818_ dereferences it, so a recipe built
     * only through the constructor must not be matched.
     */
    private Ingredient singularity;
    private float powerMultiplier;

    public PowerGeneratingRecipe(ResourceLocation recipeId)
    {
        this.recipeId = recipeId;
    }

    public Ingredient getSingularity() { return singularity; }

    /**
     * Builds a new stack of the generator block on every call, so callers never share one
     * instance.
     */
    public ItemStack m_8042_() {return new ItemStack(ModBlocks.THATLDU_SINGULARITY_POWER_GENERATOR.get());}

    @Override
    public ResourceLocation m_6423_() {return this.recipeId;}

    public RecipeSerializer<PowerGeneratingRecipe> m_7707_() {return Serializer.INSTANCE;}

    @Override
    public RecipeType<?> m_6671_() {return Type.INSTANCE;}

    public boolean m_5818_(Container inv, Level level)
    {
        ItemStack inputIngredient = inv.m_8020_(0);
        boolean matchesItem = this.singularity.test(inputIngredient);
        // Generated recipes all use the QUANTUM_SINGULARITY item and differ only by the
        // "quantumId" tag, so the id comparison below is what tells them apart.
        if (!matchesItem)
            return false;
        // both stacks must be quantum singularities with the same singularity id
        return Arrays.asList(singularity.m_43908_()).stream().anyMatch(ingredient -> {
            Item inputItem = inputIngredient.m_41720_();
            // If either the input or the candidate stack is not a QuantumSingularityItem, the
            // candidate yields false; a JSON recipe naming any other item therefore never matches.
            if (inputItem instanceof QuantumSingularityItem inputIngredientItem) {
                Item ingredientItemType = ingredient.m_41720_();
                if (ingredientItemType instanceof QuantumSingularityItem ingredientItem) {
                    ResourceLocation ingredientIdentifier = ingredientItem.getSingularity(ingredient).getId();
                    ResourceLocation inputIngredientIdentifier = inputIngredientItem.getSingularity(inputIngredient).getId();
                    return ingredientIdentifier.equals(inputIngredientIdentifier);
                }
            }
            return false;
        });
    }

    @Deprecated
    public ItemStack m_5874_(Container inventory, RegistryAccess access) {return this.m_8043_(access);}

    /**
     * Accepts every grid size.
     */
    public boolean m_8004_(int gridWidth, int gridHeight) {return true;}

    @Override
    @Deprecated
    public ItemStack m_8043_(RegistryAccess access) {return ItemStack.f_41583_;}

    public float getPowerMultiplier() {
        return powerMultiplier;
    }

    public boolean m_5598_() {return true;}

    public static class Type implements RecipeType<PowerGeneratingRecipe>
    {
        /**
         * The private constructor leaves INSTANCE as the only Type; Type and Serializer share the
         * ID string.
         */
        private Type() {}
        public static final PowerGeneratingRecipe.Type INSTANCE = new PowerGeneratingRecipe.Type();
        public static final String ID = "power_generating";
    }

    public static class Serializer implements RecipeSerializer<PowerGeneratingRecipe>
    {
        public static final PowerGeneratingRecipe.Serializer INSTANCE = new PowerGeneratingRecipe.Serializer();
        public static final String ID = "power_generating";
        /**
         * Shared by all callers; generateFromSingularities only appends and nothing in this class
         * removes entries, so each call adds its recipes again.
         */
        private static final List<PowerGeneratingRecipe> recipes = new ArrayList<>();

        private PowerGeneratingRecipe generateFromSingularity(QuantumSingularity singularity) {
            PowerGeneratingRecipeData powerGeneratingRecipeData = singularity.getPowerOutput();
            ResourceLocation singularityIdentifier = singularity.getId();
            // The recipe id is derived from the singularity id plus ".power", keeping it distinct
            // from the singularity's own id.
            ResourceLocation recipeIdentifier = ResourceLocation.m_135820_(singularityIdentifier.toString());
            recipeIdentifier = recipeIdentifier.m_266382_(".power");
            PowerGeneratingRecipe recipe = new PowerGeneratingRecipe(recipeIdentifier);
            ItemStack singularityItem = new ItemStack(ModItems.QUANTUM_SINGULARITY.get(), 1);
            // m_5818_ later compares the id that getSingularity reports for this stack, so the tag
            // must carry the singularity's full id string.
            singularityItem.m_41784_().m_128359_("quantumId", singularity.getId().toString());
            recipe.singularity = Ingredient.m_43927_(singularityItem);
            recipe.powerMultiplier = powerGeneratingRecipeData.powerOutput;
            return recipe;
        }

        public void generateFromSingularities(Collection<QuantumSingularity> singularities) {
            // The null filter must run before the map, because generateFromSingularity reads
            // powerOutput without a null check.
            var tempRecipes = singularities.stream()
                    .filter(singularity -> !singularity.isDisabled())
                    .filter(singularity -> singularity.getPowerOutput() != null)
                    .map(this::generateFromSingularity)
                    .toList();
            recipes.addAll(tempRecipes);
        }

        /**
         * Copies the list into a new array, so changes to the array leave the list unchanged.
         */
        public static PowerGeneratingRecipe[] getRecipes() { return recipes.toArray(PowerGeneratingRecipe[]::new); }

        @Override
        public PowerGeneratingRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            PowerGeneratingRecipe recipe = new PowerGeneratingRecipe(recipeId);
            // Expects a nested object, e.g. {"singularity":{"item":"...","multiplier":2.5}} gives
            // powerMultiplier 2.5f and a one-count stack of that item.
            JsonObject singularityJson = GsonHelper.m_13930_(json, "singularity");
            ResourceLocation singularityItemId = new ResourceLocation(GsonHelper.m_13906_(singularityJson, "item"));
            recipe.singularity = Ingredient.m_43927_(new ItemStack(ForgeRegistries.ITEMS.getValue(singularityItemId), 1));
            recipe.powerMultiplier = GsonHelper.m_13915_(singularityJson, "multiplier");
            return recipe;
        }

        @Override
        public PowerGeneratingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            PowerGeneratingRecipe recipe = new PowerGeneratingRecipe(recipeId);
            // Reads must mirror m_6178_: ingredient first, then the float; changing one side's
            // order misreads the buffer.
            recipe.singularity = Ingredient.m_43940_(buffer);
            recipe.powerMultiplier = buffer.readFloat();
            return recipe;
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, PowerGeneratingRecipe recipe)
        {
            recipe.singularity.m_43923_(buffer);
            buffer.writeFloat(recipe.powerMultiplier);
        }
    }
}

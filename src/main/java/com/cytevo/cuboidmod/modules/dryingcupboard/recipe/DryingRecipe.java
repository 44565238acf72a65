/*
 * Defines a drying recipe made of one ingredient, a result stack and a work time in ticks, along
 * with a singleton recipe type and a serializer that builds recipes from JSON or a network buffer
 * and writes them back. The serializer creates each recipe from its id and then sets the private
 * fields directly, so ingredient stays null until one of its read methods has run. Matching checks
 * the ingredient against container slots 0 through 7.
 */
package com.cytevo.cuboidmod.modules.dryingcupboard.recipe;

import com.cytevo.cuboidmod.setup.ModBlocks;
import com.google.gson.JsonObject;

import java.util.Objects;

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

public class DryingRecipe implements Recipe<Container> {
    private final ResourceLocation recipeId;

    /**
     * Not final, because the serializer assigns it after construction.
     */
    private Ingredient ingredient;
    /**
     * Holds this initial value until a serializer read method replaces it.
     */
    private ItemStack resultItem = ItemStack.f_41583_;
    private int workTicks;

    public DryingRecipe(ResourceLocation recipeId) {
        this.recipeId = recipeId;
    }

    public Ingredient getIngredient() {
        return this.ingredient;
    }

    public int getWorkTicks() {
        return this.workTicks;
    }

    @Override
    public ItemStack m_8042_() {
        // Builds a new stack of the drying cupboard block on every call, rather than reusing one
        // instance.
        return new ItemStack(ModBlocks.DRYING_CUPBOARD.get());
    }

    @Override
    public ResourceLocation m_6423_() {
        return recipeId;
    }

    @Override
    public RecipeSerializer<DryingRecipe> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    // matches when any of the first eight slots holds the ingredient
    @Override
    public boolean m_5818_(Container inv, Level level) {
        for (int i = 0; i < 8; i++) {
            // Returns on the first matching slot, so later slots are never tested once one
            // matches.
            if (this.ingredient.test(inv.m_8020_(i))) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    @Override
    public ItemStack m_5874_(Container inventory, RegistryAccess access) {
        // Passes only the registry access on, so the result never depends on the container's
        // contents or on which slot matched.
        return m_8043_(access);
    }

    @Override
    public boolean m_8004_(int gridWidth, int gridHeight) { return true; }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.resultItem.m_41777_();
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    public static class Type implements RecipeType<DryingRecipe> {
        /**
         * The private constructor leaves INSTANCE as the only Type object.
         */
        private Type() { }
        public static final DryingRecipe.Type INSTANCE = new DryingRecipe.Type();
        /**
         * Reuses the serializer's id string, so the type and the serializer share the name drying.
         */
        public static final String ID = Serializer.ID;
    }

    public static class Serializer implements RecipeSerializer<DryingRecipe> {
        public static final DryingRecipe.Serializer INSTANCE = new DryingRecipe.Serializer();
        public static final String ID = "drying";

        @Override
        public DryingRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            DryingRecipe recipe = new DryingRecipe(recipeId);
            // Passes 200 as the default for work_ticks.
            recipe.workTicks = GsonHelper.m_13824_(json, "work_ticks", 200);
            recipe.ingredient = Ingredient.m_43917_(json.get("ingredient"));

            JsonObject resultJson = GsonHelper.m_13930_(json, "result");
            String itemId = GsonHelper.m_13906_(resultJson, "item");
            // The item is looked up by the id string taken from the result object.
            Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(itemId));
            int count = GsonHelper.m_13824_(resultJson, "count", 1);
            recipe.resultItem = new ItemStack(item, count);

            return recipe;
        }

        @Override
        public DryingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            DryingRecipe recipe = new DryingRecipe(recipeId);
            // The fields are read in the order that the write method below uses: work ticks,
            // ingredient, item id, count.
            recipe.workTicks = buffer.readInt();
            recipe.ingredient = Ingredient.m_43940_(buffer);
            ResourceLocation itemId = buffer.m_130281_();
            int count = buffer.readInt();
            Item item = ForgeRegistries.ITEMS.getValue(itemId);
            recipe.resultItem = new ItemStack(item, count);
            return recipe;
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, DryingRecipe recipe) {
            buffer.writeInt(recipe.workTicks);
            recipe.ingredient.m_43923_(buffer);
            // requireNonNull throws if the registry yields no key for the result item, which stops
            // the write partway through.
            buffer.m_130085_(Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(recipe.resultItem.m_41720_())));
            buffer.writeInt(recipe.resultItem.m_41613_());
        }
    }
}

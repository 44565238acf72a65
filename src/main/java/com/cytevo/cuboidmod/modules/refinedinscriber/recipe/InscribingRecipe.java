/*
 * Defines a three-input recipe for the refined inscriber. The nested Serializer parses a JSON
 * definition into an InscribingRecipe that holds top-left, middle and bottom-right ingredients, a
 * result stack, a mode string, work ticks and energy. The same Serializer writes the recipe to a
 * FriendlyByteBuf and reads it back in one fixed field order. Matching tests container indices 0,
 * 1 and 2 against the three ingredients, and building the output copies the tag of index 0 onto
 * the result. Type and Serializer each hold one shared INSTANCE, which the recipe returns from its
 * type and serializer accessors.
 */
package com.cytevo.cuboidmod.modules.refinedinscriber.recipe;

import com.cytevo.cuboidmod.Config;
import com.cytevo.cuboidmod.setup.ModBlocks;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class InscribingRecipe implements Recipe<Container> {

    /**
     * Read from the JSON "mode" key and carried through the buffer; nothing in this class branches
     * on it, and it is only exposed through getMode.
     */
    private final String mode;
    private final Ingredient topLeft;
    private final Ingredient middle;
    private final Ingredient bottomRight;
    private final ItemStack result;
    private final ResourceLocation recipeId;
    /**
     * Falls back to the config value when the JSON has no "work_ticks" key, and energyRequired
     * does the same for "energy"; both go over the buffer as plain ints, so the reading side gets
     * the resolved number.
     */
    private final int workTicks;
    private final int energyRequired;

    public InscribingRecipe(ResourceLocation recipeId, String mode,
                            Ingredient topLeft, Ingredient middle, Ingredient bottomRight,
                            ItemStack result, int workTicks, int energyRequired) {
        this.recipeId = recipeId;
        this.mode = mode;
        this.topLeft = topLeft;
        this.middle = middle;
        this.bottomRight = bottomRight;
        this.result = result;
        this.workTicks = workTicks;
        this.energyRequired = energyRequired;
    }

    public String getMode() { return mode; }
    public Ingredient getTopLeftIngredient() { return topLeft; }
    public Ingredient getMiddleIngredient() { return middle; }
    public Ingredient getBottomRightIngredient() { return bottomRight; }
    public int getWorkTicks() { return workTicks; }
    public int getEnergyRequired() { return energyRequired; }

    @Override
    public ItemStack m_8042_() {
        // Builds a new stack of the refined inscriber block on every call.
        return new ItemStack(ModBlocks.REFINED_INSCRIBER.get());
    }

    @Override
    public ResourceLocation m_6423_() {
        return recipeId;
    }

    @Override
    public RecipeSerializer<InscribingRecipe> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return InscribingRecipe.Type.INSTANCE;
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Positions are fixed: index 0 is tested against topLeft, 1 against middle and 2 against
        // bottomRight, with no mirroring or shifting; a slot left out of the JSON holds
        // Ingredient.f_43901_, and what that value accepts decides what may sit in the slot.
        return topLeft.test(inv.m_8020_(0))
            && middle.test(inv.m_8020_(1))
            && bottomRight.test(inv.m_8020_(2));
    }

    @Override
    public ItemStack m_5874_(Container inventory, RegistryAccess access) {
        // Works on the stack returned by m_41777_ rather than on the result field, so the tag set
        // below goes onto that stack; m_8043_, by contrast, hands back the field itself.
        ItemStack itemstack = this.result.m_41777_();
        // carry the NBT of the top-left input over to the output
        CompoundTag compoundnbt = inventory.m_8020_(0).m_41783_();
        // When the top-left input has no tag, the stack's tag is left as m_41777_ produced it.
        if (compoundnbt != null) {
            itemstack.m_41751_(compoundnbt.m_6426_());
        }
        return itemstack;
    }

    @Override
    public boolean m_8004_(int gridWidth, int gridHeight) {
        // Returns true for every width and height, so grid size never rules this recipe out.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Index order matches the container indices tested in m_5818_ (0 top-left, 1 middle, 2
        // bottom-right); all three positions of the fill value are overwritten below.
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(3, Ingredient.f_43901_);
        ingredients.set(0, this.topLeft);
        ingredients.set(1, this.middle);
        ingredients.set(2, this.bottomRight);
        return ingredients;
    }

    public static class Type implements RecipeType<InscribingRecipe> {
        private Type() {}
        /**
         * The one instance returned by m_6671_; the private constructor stops any other from being
         * made.
         */
        public static final InscribingRecipe.Type INSTANCE = new InscribingRecipe.Type();
        public static final String ID = "inscribing";
    }

    public static class Serializer implements RecipeSerializer<InscribingRecipe> {
        /**
         * Shared instance returned by m_7707_.
         */
        public static final InscribingRecipe.Serializer INSTANCE = new InscribingRecipe.Serializer();
        public static final String ID = "inscribing";

        @Override
        public InscribingRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            String mode = GsonHelper.m_13906_(json, "mode");

            // top and bottom ingredients are optional, middle is required
            JsonObject ingredientsJson = GsonHelper.m_13930_(json, "ingredients");
            Ingredient topLeft = GsonHelper.m_13900_(ingredientsJson, "top")
                ? Ingredient.m_43917_(GsonHelper.m_13930_(ingredientsJson, "top"))
                : Ingredient.f_43901_;
            Ingredient middle = Ingredient.m_43917_(GsonHelper.m_13930_(ingredientsJson, "middle"));
            Ingredient bottomRight = GsonHelper.m_13900_(ingredientsJson, "bottom")
                ? Ingredient.m_43917_(GsonHelper.m_13930_(ingredientsJson, "bottom"))
                : Ingredient.f_43901_;

            JsonObject resultJson = GsonHelper.m_13930_(json, "result");
            ResourceLocation itemId = new ResourceLocation(GsonHelper.m_13906_(resultJson, "item"));
            // Count defaults to 1, so a result object with only "item" yields a one-item stack;
            // the item id is looked up in the Forge item registry.
            int count = GsonHelper.m_13824_(resultJson, "count", 1);
            ItemStack result = new ItemStack(ForgeRegistries.ITEMS.getValue(itemId), count);

            // A recipe without "work_ticks" takes Config.refinedInscriberDefaultWorkTicks as read
            // at parse time, so a later config change does not reach recipes already built.
            int workTicks = GsonHelper.m_13824_(json, "work_ticks", Config.refinedInscriberDefaultWorkTicks.get());
            int energyRequired = GsonHelper.m_13824_(json, "energy", Config.refinedInscriberDefaultEnergyRequired.get());

            return new InscribingRecipe(recipeId, mode, topLeft, middle, bottomRight, result, workTicks, energyRequired);
        }

        @Override
        public InscribingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            // Reads fields in exactly the order m_6178_ writes them; the recipe id is not in the
            // buffer and is supplied by the caller.
            String mode = buffer.m_130277_();
            Ingredient topLeft = Ingredient.m_43940_(buffer);
            Ingredient middle = Ingredient.m_43940_(buffer);
            Ingredient bottomRight = Ingredient.m_43940_(buffer);
            ItemStack result = buffer.m_130267_();
            int workTicks = buffer.readInt();
            int energyRequired = buffer.readInt();
            return new InscribingRecipe(recipeId, mode, topLeft, middle, bottomRight, result, workTicks, energyRequired);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, InscribingRecipe recipe) {
            // Write order must stay in step with m_8005_: mode, the three ingredients in slot
            // order, result, work ticks, then energy; reordering a field or adding one on only one
            // side would misread every field after it.
            buffer.m_130070_(recipe.mode);
            recipe.topLeft.m_43923_(buffer);
            recipe.middle.m_43923_(buffer);
            recipe.bottomRight.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
            buffer.writeInt(recipe.workTicks);
            buffer.writeInt(recipe.energyRequired);
        }
    }
}

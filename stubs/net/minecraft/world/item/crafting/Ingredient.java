// Stand-in for Minecraft: what a recipe slot accepts, tested by item alone. An empty ingredient
// accepts only an empty stack. Read from JSON as {"item": id}.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Imitates Minecraft's Ingredient with a fixed list of stacks matched by item alone; an empty list
 * accepts only an empty stack, as in Minecraft.
 */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(stack -> !stack.m_41619_()).toArray(ItemStack[]::new));
    }

    /**
     * Only the {"item": id} object form is read; Minecraft's Ingredient also reads {"tag": id} and
     * arrays of either, which throw here.
     */
    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || !json.isJsonObject()) {
            throw new JsonSyntaxException("Expected item to be object, was " + json);
        }
        String item = GsonHelper.m_13906_(json.getAsJsonObject(), "item");
        ResourceLocation id = ResourceLocation.m_135820_(item);
        if (id == null || !ForgeRegistries.ITEMS.containsKey(id)) {
            throw new JsonSyntaxException("Unknown item '" + item + "'");
        }
        return m_43927_(new ItemStack(ForgeRegistries.ITEMS.getValue(id)));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = new ItemStack[buffer.readInt()];
        Arrays.setAll(stacks, i -> buffer.m_130267_());
        return new Ingredient(stacks);
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeInt(items.length);
        Arrays.stream(items).forEach(buffer::m_130055_);
    }

    public ItemStack[] m_43908_() { return items; }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        return items.length == 0 ? stack.m_41619_() : Arrays.stream(items).anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }
}

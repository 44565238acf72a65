// Stand-in for Minecraft: a kind of recipe, by which the RecipeManager finds recipes.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}

/*
 * Registers the type and serializer singletons of the drying, power generating and inscribing
 * recipes on two deferred registers. The static block runs when the class loads, so all six
 * entries are on the registers as soon as either register field is read.
 */
package com.cytevo.cuboidmod.setup;

import com.cytevo.cuboidmod.CuboidMod;
import com.cytevo.cuboidmod.modules.dryingcupboard.recipe.DryingRecipe;
import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipe;
import com.cytevo.cuboidmod.modules.refinedinscriber.recipe.InscribingRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The recipe types and serializers, each under the id its class holds.
 */
public class ModRecipes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, CuboidMod.MOD_ID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, CuboidMod.MOD_ID);

    static {
        // The ids and singletons come from the recipe classes, so changing an ID there moves the
        // registry entry with it. CuboidModTest looks up the serializers as cuboidmod:drying,
        // cuboidmod:power_generating and cuboidmod:inscribing.
        RECIPE_TYPES.register(DryingRecipe.Type.ID, () -> DryingRecipe.Type.INSTANCE);
        RECIPE_TYPES.register(PowerGeneratingRecipe.Type.ID, () -> PowerGeneratingRecipe.Type.INSTANCE);
        RECIPE_TYPES.register(InscribingRecipe.Type.ID, () -> InscribingRecipe.Type.INSTANCE);
        RECIPE_SERIALIZERS.register(DryingRecipe.Serializer.ID, () -> DryingRecipe.Serializer.INSTANCE);
        RECIPE_SERIALIZERS.register(PowerGeneratingRecipe.Serializer.ID, () -> PowerGeneratingRecipe.Serializer.INSTANCE);
        RECIPE_SERIALIZERS.register(InscribingRecipe.Serializer.ID, () -> InscribingRecipe.Serializer.INSTANCE);
    }
}

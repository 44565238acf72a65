/*
 * Shared base for the mod's tests. boot runs once per test class, and the static helpers place a
 * machine, right-click it, tick the level, break the block, and build item stacks, tagged
 * singularities and recipes. Every helper works on the single position POS, so a test uses one
 * machine per level. read and sent cover a serializer's JSON path and its network path.
 */
package com.cytevo.cuboidmod;

import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularityRegistry;
import com.cytevo.cuboidmod.setup.ModItems;
import com.google.gson.JsonParser;

import java.io.StringReader;

import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Boots the mod as Forge does, and does what a player does with a machine at POS.
 */
public abstract class ModTest {
    protected static final BlockPos POS = BlockPos.f_121853_;

    /**
     * Beside the shipped ones, a disabled singularity made from drying cupboards that gives coal.
     */
    @BeforeAll
    static void boot() {
        // Booting registers everything before the extra singularity loads; its input names the
        // drying cupboard block item, which has to exist by then.
        ModLoader.boot(CuboidMod.class);
        // With count 1, a single cupboard would collapse if the entry were enabled.
        // QuantumCollapserTest relies on disabled: true to see 64 cupboards collapse into nothing.
        QuantumSingularityRegistry.loadSingularities(new StringReader("[{\"id\": \"cuboidmod:cupboard\", \"input\": \"cuboidmod:drying_cupboard\","
                + " \"count\": 1, \"resource\": \"minecraft:coal\", \"disabled\": true}]"));
    }

    /**
     * Places the block through its item, looking south, and right-clicks it.
     */
    protected static ServerPlayer placeAndOpen(Level level, RegistryObject<Block> block) {
        ServerPlayer player = place(level, block, Direction.SOUTH);
        // The expected result depends on the level's f_46443_ flag: SUCCESS where it is true,
        // CONSUME otherwise.
        assertEquals(level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME, use(level, player));
        return player;
    }

    protected static ServerPlayer place(Level level, RegistryObject<Block> block, Direction looking) {
        ServerPlayer player = new ServerPlayer(level, looking);
        ((BlockItem) block.get().m_5456_()).place(new BlockPlaceContext(player, POS));
        return player;
    }

    protected static InteractionResult use(Level level, ServerPlayer player) {
        // Reads the state at POS once for its block and again to pass along, with the main hand
        // and a null hit result, so the block's use code must not read the hit result.
        return level.m_8055_(POS).m_60734_().m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    protected static void tick(Level level, int ticks) {
        // A count of zero or less runs no ticks. Each step is one level tick, the unit the timings
        // in QuantumCollapserTest count in.
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    protected static boolean lit(Level level) { return level.m_8055_(POS).m_61143_(BlockStateProperties.f_61443_); }

    /**
     * Uses the same f_152402_ flag as the lit-change test; tests then read what the machine
     * dropped through level.getDrops().
     */
    protected static void breakBlock(Level level) { level.m_7731_(POS, Blocks.AIR.m_49966_(), Block.f_152402_); }

    protected static ItemStack stack(String item, int count) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count);
    }

    protected static ItemStack singularity(String quantumId) {
        ItemStack stack = new ItemStack(ModItems.QUANTUM_SINGULARITY.get());
        // The quantumId string carries the singularity id, printed as {quantumId=cuboidmod:iron};
        // the tests tell singularities apart by this tag.
        stack.m_41784_().m_128359_("quantumId", quantumId);
        return stack;
    }

    /**
     * Reads a recipe through the serializer registered under its type.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Recipe<?>> T read(String type, String id, String json) {
        // The cast is unchecked and T is whatever the caller assigns to. If the serializer for a
        // type id makes another recipe class, the failure is a ClassCastException at the caller.
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
        return serializer.m_6729_(new ResourceLocation(id), JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Sends a recipe to a client as the server does.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Recipe<?>> T sent(T recipe) {
        // Writes the recipe into a fresh buffer with its own serializer and reads it back under
        // the same id. A field the writer skips or misorders shows up as a wrong value in the
        // returned copy.
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }
}

// The host's part, which Forge and Minecraft do in the game: boots the mod through the stand-in,
// optionally loads a data pack folder and sends its recipes as the server sends them to a client,
// places the named machine facing a player, opens it, puts a stack in its first slot, ticks, prints
// what the player sees, then breaks the block and prints the drops.
package com.cytevo.cuboidmod.example;

import com.cytevo.cuboidmod.CuboidMod;
import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipe;
import com.cytevo.cuboidmod.modules.powergen.tile.SingularityPowerGeneratorTileEntityBase;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws IOException {
        // Once a leading --datapack and its folder have been cut away, rest.get(0) to rest.get(3)
        // are BLOCK, ITEM, COUNT and TICKS, and rest.get(4), if present, is QUANTUM_ID.
        List<String> rest = Arrays.asList(args);
        // The mod is booted before any registry lookup, because the lookups below name its blocks
        // and items.
        ModLoader.boot(CuboidMod.class);
        Level level = new Level(false);
        // The flag counts only as the first argument and only with a folder after it; both are
        // then dropped from rest.
        if (rest.size() >= 2 && rest.get(0).equals("--datapack")) {
            level.m_7465_().load(Path.of(rest.get(1)));
            rest = rest.subList(2, rest.size());
            for (Recipe<?> recipe : level.m_7465_().getRecipes()) {
                // Each recipe is written to a buffer and read back through its own serializer, so
                // the id, type and output printed are those of the copy that was read, not of the
                // loaded recipe.
                Recipe<?> received = sentToClient(recipe);
                // A power generating recipe prints its multiplier; any other recipe prints what
                // m_8043_ returns for the empty registry access.
                System.out.println("recipe " + received.m_6423_() + " (" + ForgeRegistries.RECIPE_TYPES.getKey(received.m_6671_()) + "): "
                        + (received instanceof PowerGeneratingRecipe power ? "power x" + power.getPowerMultiplier()
                        : "gives " + received.m_8043_(RegistryAccess.EMPTY)));
            }
        }
        // With fewer than four arguments left, block stays null, and null is no EntityBlock, so a
        // short command line reaches the same usage message as a name that gives no machine. BLOCK
        // is always looked up in cuboidmod's namespace.
        Block block = rest.size() < 4 ? null : ForgeRegistries.BLOCKS.getValue(new ResourceLocation(CuboidMod.MOD_ID, rest.get(0)));
        if (!(block instanceof EntityBlock)) {
            System.err.println("usage: [--datapack DIR] BLOCK ITEM COUNT TICKS [QUANTUM_ID], BLOCK one of cuboidmod's machines");
            // Exit status 2 marks a usage error; nothing has been placed yet.
            System.exit(2);
        }
        // The player is built facing SOUTH, and the placement context below is made from this
        // player.
        ServerPlayer player = new ServerPlayer(level, Direction.SOUTH);
        BlockPos pos = BlockPos.f_121853_;
        ((BlockItem) block.m_5456_()).place(new BlockPlaceContext(player, pos));
        // The state is read back from the level after placing rather than taken from the block's
        // default.
        BlockState state = level.m_8055_(pos);
        System.out.println("placed " + rest.get(0) + " " + state);
        // This must run before the stack is put into slot 0 of the player's f_36096_ menu, and
        // before clientMenu and menuTitle are read further down.
        block.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);

        // ITEM is parsed as a full resource location, so a bare path falls into the minecraft
        // namespace, unlike BLOCK. A COUNT that is not an integer makes parseInt throw
        // NumberFormatException.
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(rest.get(1))), Integer.parseInt(rest.get(2)));
        if (rest.size() > 4) {
            // QUANTUM_ID goes into the quantumId tag that QuantumSingularityItem.getSingularity
            // reads; without it, a singularity stack resolves to MISSING.
            stack.m_41784_().m_128359_("quantumId", rest.get(4));
        }
        player.f_36096_.f_38839_.get(0).m_5852_(stack);
        // TICKS is parsed again at every loop check; zero or a negative count runs no tick at all.
        for (int tick = 1; tick <= Integer.parseInt(rest.get(3)); tick++) {
            level.tick();
            // Only changes are printed. For example, a machine whose state flips on its first
            // working tick prints a line for tick 1 and then nothing until the state flips again.
            if (!level.m_8055_(pos).equals(state)) {
                state = level.m_8055_(pos);
                System.out.println("tick " + tick + ": " + state);
            }
        }

        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built for a new one-item stack of the block, not for the placed block.
        block.m_5871_(new ItemStack(block), level, tooltip, null);
        System.out.println("tooltip: " + tooltip);
        System.out.println("light: " + block.getLightEmission(state, level, pos));
        System.out.println("menu: " + player.menuTitle.getString());
        AbstractContainerMenu menu = player.clientMenu;
        // MachineContainerBase always appends the player's 36 slots last, so this prints only the
        // machine's own slots: 2 for a collapser or resource generator, 1 for a power generator.
        for (int slot = 0; slot < menu.f_38839_.size() - 36; slot++) {
            System.out.println("  slot " + slot + ": " + menu.f_38839_.get(slot).m_7993_());
        }
        // Only power generators keep an energy count, so other machines print no energy line.
        if (level.m_7702_(pos) instanceof SingularityPowerGeneratorTileEntityBase generator) {
            System.out.println("energy: " + generator.getEnergyStored());
        }
        // Setting air at the position with flag f_152402_ removes the machine; the drops are then
        // read from the level.
        level.m_7731_(pos, Blocks.AIR.m_49966_(), Block.f_152402_);
        System.out.println("broken, drops: " + level.getDrops());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> T sentToClient(T recipe) {
        // The unchecked cast relies on a recipe's serializer being the one written for that
        // recipe's own class.
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // Writes into a new unpooled buffer, then reads back from that same buffer under the
        // original recipe id.
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }
}

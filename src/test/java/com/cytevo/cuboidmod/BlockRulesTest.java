/*
 * Checks the block rules shared by the three machine families: placement facing, rotation and
 * mirroring of the collapser outline, keeping the block entity across a lit change, right-click on
 * each side, and generator light and tooltips. Each test builds a fresh level through the ModTest
 * helpers, so the only state shared between tests is what ModTest.boot registers once. FAMILIES,
 * MENUS and TITLES are read by the same index, so their orders must match.
 */
package com.cytevo.cuboidmod;

import com.cytevo.cuboidmod.modules.collapser.inventory.QuantumCollapserContainer;
import com.cytevo.cuboidmod.modules.powergen.inventory.SingularityPowerGeneratorContainer;
import com.cytevo.cuboidmod.modules.resourcegen.inventory.SingularityResourceGeneratorContainer;
import com.cytevo.cuboidmod.setup.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.RegistryObject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlockRulesTest extends ModTest {
    /**
     * One block per family: a Thatldu collapser at index 0, a Wikidium power generator at index 1
     * and a Notsogudium resource generator at index 2.
     */
    private static final List<RegistryObject<Block>> FAMILIES = List.of(ModBlocks.THATLDU_QUANTUM_COLLAPSER,
            ModBlocks.WIKIDIUM_SINGULARITY_POWER_GENERATOR, ModBlocks.NOTSOGUDIUM_SINGULARITY_RESOURCE_GENERATOR);
    private static final List<Class<?>> MENUS = List.of(QuantumCollapserContainer.class,
            SingularityPowerGeneratorContainer.class, SingularityResourceGeneratorContainer.class);
    private static final List<String> TITLES = List.of("Quantum Collapser", "Singularity Power Generator", "Singularity Resource Generator");

    @Test
    void placementFacesThePlayerAndIsUnlit() {
        for (RegistryObject<Block> block : FAMILIES) {
            Level level = new Level(false);
            // Placing while looking east must give WEST for f_61374_, the opposite of the look
            // direction. A freshly placed machine starts with the f_61443_ flag false.
            place(level, block, Direction.EAST);
            assertEquals(Direction.WEST, level.m_8055_(POS).m_61143_(BlockStateProperties.f_61374_));
            assertFalse(lit(level));
        }
    }

    @Test
    void collapserOutlineDiffersByFacingAndFollowsRotateAndMirror() {
        Block block = ModBlocks.WIKIDIUM_QUANTUM_COLLAPSER.get();
        // Starts from a north state with f_61443_ set, so the test can see that rotation keeps the
        // flag.
        BlockState north = block.m_49966_().m_61124_(BlockStateProperties.f_61443_, true);
        BlockState east = block.m_6843_(north, Rotation.CLOCKWISE_90);
        assertEquals(Direction.EAST, east.m_61143_(BlockStateProperties.f_61374_));
        assertTrue(east.m_61143_(BlockStateProperties.f_61443_));
        VoxelShape northShape = block.m_5940_(north, null, POS, null);
        VoxelShape eastShape = block.m_5940_(east, null, POS, null);
        assertNotEquals(northShape.m_83299_(), eastShape.m_83299_());
        // the side strip turns from z 1-2 on the north face to x 14-15 on the east face
        AABB strip = new AABB(3 / 16.0, 3 / 16.0, 1 / 16.0, 4 / 16.0, 13 / 16.0, 2 / 16.0);
        // A clockwise turn puts 16 minus the old z into x and the old x into z. The strip's z 1 to
        // 2 therefore becomes x 14 to 15, and its x 3 to 4 becomes z 3 to 4.
        AABB turned = new AABB(14 / 16.0, 3 / 16.0, 3 / 16.0, 15 / 16.0, 13 / 16.0, 4 / 16.0);
        assertTrue(northShape.m_83299_().contains(strip) && !northShape.m_83299_().contains(turned));
        assertTrue(eastShape.m_83299_().contains(turned) && !eastShape.m_83299_().contains(strip));

        // LEFT_RIGHT mirrors north into south and gives a different outline. FRONT_BACK leaves a
        // north state as it is but turns east into west.
        BlockState south = block.m_6943_(north, Mirror.LEFT_RIGHT);
        assertEquals(Direction.SOUTH, south.m_61143_(BlockStateProperties.f_61374_));
        assertNotEquals(northShape.m_83299_(), block.m_5940_(south, null, POS, null).m_83299_());
        assertEquals(north, block.m_6943_(north, Mirror.FRONT_BACK));
        assertEquals(Direction.WEST, block.m_6943_(east, Mirror.FRONT_BACK).m_61143_(BlockStateProperties.f_61374_));
    }

    @Test
    void aLitChangeKeepsTheBlockEntityAndItsItems() {
        for (RegistryObject<Block> block : FAMILIES) {
            Level level = new Level(false);
            ServerPlayer player = placeAndOpen(level, block);
            BlockEntity blockEntity = level.m_7702_(POS);
            ItemStack stack = stack("minecraft:coal", 5);
            // Five coal go in through slot 0 of the opened menu, so a rebuilt block entity would
            // be seen to lose them.
            player.f_36096_.f_38839_.get(0).m_5852_(stack);
            // Only the f_61443_ flag changes. The same block entity object, the same stack object
            // and an empty drop list show that the change did not remove and rebuild the machine.
            level.m_7731_(POS, level.m_8055_(POS).m_61124_(BlockStateProperties.f_61443_, true), Block.f_152402_);
            assertTrue(lit(level));
            assertSame(blockEntity, level.m_7702_(POS));
            assertSame(stack, player.f_36096_.f_38839_.get(0).m_7993_());
            assertTrue(level.getDrops().isEmpty());
        }
    }

    @Test
    void rightClickOnAClientSucceedsAndOpensNothing() {
        for (RegistryObject<Block> block : FAMILIES) {
            Level level = new Level(true);
            ServerPlayer player = place(level, block, Direction.SOUTH);
            // A level made with true takes the client path: use answers SUCCESS, and f_36096_
            // stays null because no menu opens there.
            assertEquals(InteractionResult.SUCCESS, use(level, player));
            assertNull(player.f_36096_);
        }
    }

    @Test
    void rightClickOnTheServerOpensTheMachinesMenuWithItsTitleOnBothSides() {
        for (int i = 0; i < FAMILIES.size(); i++) {
            Level level = new Level(false);
            ServerPlayer player = placeAndOpen(level, FAMILIES.get(i));
            // The server menu and clientMenu are separate objects of the same family class. The
            // title is the family's name, shared by all variants of that family.
            assertInstanceOf(MENUS.get(i), player.f_36096_);
            assertInstanceOf(MENUS.get(i), player.clientMenu);
            assertNotSame(player.f_36096_, player.clientMenu);
            assertEquals(TITLES.get(i), player.menuTitle.getString());
            // the client's menu shows the slots of the block entity at the position sent
            player.f_36096_.f_38839_.get(0).m_5852_(stack("minecraft:diamond", 3));
            // The diamonds go in on the server menu only, so a count of 3 in the client menu shows
            // that both menus read the one block entity at POS.
            assertEquals(3, player.clientMenu.f_38839_.get(0).m_7993_().m_41613_());
            // The power generator's menu has 37 slots, one fewer than the collapser's and the
            // resource generator's.
            assertEquals(i == 1 ? 37 : 38, player.clientMenu.f_38839_.size());
        }
    }

    @Test
    void rightClickWithNoMachineBlockEntityThrows() {
        for (RegistryObject<Block> block : FAMILIES) {
            Level level = new Level(false);
            ServerPlayer player = place(level, block, Direction.SOUTH);
            // The block stays in place but its block entity is gone. In that case use must throw
            // IllegalStateException rather than return a result.
            level.removeBlockEntity(POS);
            assertThrows(IllegalStateException.class, () -> use(level, player));
        }
    }

    @Test
    void generatorsGiveLightOnlyWhileLitAndTheirTooltip() {
        // subList(1, 3) takes indexes 1 and 2, the power and resource generators; the collapser is
        // left out of the light check.
        for (RegistryObject<Block> block : FAMILIES.subList(1, 3)) {
            BlockState unlit = block.get().m_49966_();
            // Light depends only on the flag: 0 with f_61443_ false and 14 with it true.
            assertEquals(0, block.get().getLightEmission(unlit, null, POS));
            assertEquals(14, block.get().getLightEmission(unlit.m_61124_(BlockStateProperties.f_61443_, true), null, POS));
        }
        // Tooltips are checked on two variants outside FAMILIES, and each must give exactly one
        // line.
        assertEquals(List.of("Turns a quantum singularity into energy"), tooltip(ModBlocks.THATLDU_SINGULARITY_POWER_GENERATOR.get()));
        assertEquals(List.of("Turns a quantum singularity into its resource"), tooltip(ModBlocks.KUDBEBEDDA_SINGULARITY_RESOURCE_GENERATOR.get()));
    }

    /**
     * Calls m_5871_ with null for every argument except the block's own stack and the list, so the
     * tooltip code under test must not read those arguments. The lines come back as plain strings.
     */
    private static List<String> tooltip(Block block) {
        List<Component> tooltip = new ArrayList<>();
        block.m_5871_(new ItemStack(block), null, tooltip, null);
        return tooltip.stream().map(Component::getString).toList();
    }
}

/*
 * Declares the mod's eleven blocks on one deferred block register: nine machine blocks, each built
 * by its own class, and two plain Block instances. Every entry goes through register, which defers
 * construction until Forge runs the block registry, so a RegistryObject here can only be read
 * after that. ModItems walks these entries to give each block an item, and ModTileEntities links
 * the nine machine blocks to their block entity types. Both classes read these fields, so loading
 * either one loads this class first.
 */
package com.cytevo.cuboidmod.setup;

import com.cytevo.cuboidmod.CuboidMod;
import com.cytevo.cuboidmod.modules.collapser.block.ThatlduQuantumCollapserBlock;
import com.cytevo.cuboidmod.modules.collapser.block.WikidiumQuantumCollapserBlock;
import com.cytevo.cuboidmod.modules.powergen.block.ThatlduSingularityPowerGeneratorBlock;
import com.cytevo.cuboidmod.modules.powergen.block.WikidiumSingularityPowerGeneratorBlock;
import com.cytevo.cuboidmod.modules.resourcegen.block.KudbebeddaSingularityResourceGeneratorBlock;
import com.cytevo.cuboidmod.modules.resourcegen.block.NotarfbadiumSingularityResourceGeneratorBlock;
import com.cytevo.cuboidmod.modules.resourcegen.block.NotsogudiumSingularityResourceGeneratorBlock;
import com.cytevo.cuboidmod.modules.resourcegen.block.ThatlduSingularityResourceGeneratorBlock;
import com.cytevo.cuboidmod.modules.resourcegen.block.WikidiumSingularityResourceGeneratorBlock;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Ids on this register are scoped to CuboidMod.MOD_ID, so each name below becomes
     * cuboidmod:<name>. CuboidModTest expects exactly eleven entries.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CuboidMod.MOD_ID);

    /**
     * Each id must stay unique on this register. ModTileEntities reuses a block's id path as its
     * block entity type id, so renaming a machine block renames its type too.
     */
    public static final RegistryObject<Block> THATLDU_QUANTUM_COLLAPSER = register("thatldu_quantum_collapser", ThatlduQuantumCollapserBlock::new);
    public static final RegistryObject<Block> WIKIDIUM_QUANTUM_COLLAPSER = register("wikidium_quantum_collapser", WikidiumQuantumCollapserBlock::new);
    public static final RegistryObject<Block> THATLDU_SINGULARITY_POWER_GENERATOR = register("thatldu_singularity_power_generator", ThatlduSingularityPowerGeneratorBlock::new);
    public static final RegistryObject<Block> WIKIDIUM_SINGULARITY_POWER_GENERATOR = register("wikidium_singularity_power_generator", WikidiumSingularityPowerGeneratorBlock::new);
    public static final RegistryObject<Block> KUDBEBEDDA_SINGULARITY_RESOURCE_GENERATOR = register("kudbebedda_singularity_resource_generator", KudbebeddaSingularityResourceGeneratorBlock::new);
    public static final RegistryObject<Block> NOTARFBADIUM_SINGULARITY_RESOURCE_GENERATOR = register("notarfbadium_singularity_resource_generator", NotarfbadiumSingularityResourceGeneratorBlock::new);
    public static final RegistryObject<Block> NOTSOGUDIUM_SINGULARITY_RESOURCE_GENERATOR = register("notsogudium_singularity_resource_generator", NotsogudiumSingularityResourceGeneratorBlock::new);
    public static final RegistryObject<Block> THATLDU_SINGULARITY_RESOURCE_GENERATOR = register("thatldu_singularity_resource_generator", ThatlduSingularityResourceGeneratorBlock::new);
    public static final RegistryObject<Block> WIKIDIUM_SINGULARITY_RESOURCE_GENERATOR = register("wikidium_singularity_resource_generator", WikidiumSingularityResourceGeneratorBlock::new);

    // Plain blocks: the drying cupboard's and the refined inscriber's machines are not in this mod.
    public static final RegistryObject<Block> DRYING_CUPBOARD = register("drying_cupboard", Block::new);
    public static final RegistryObject<Block> REFINED_INSCRIBER = register("refined_inscriber", Block::new);

    /**
     * Takes the block's constructor as a function of properties. The supplier calls m_284310_ anew
     * each time it runs, so every block gets its own properties object and no block is built
     * before registration.
     */
    private static RegistryObject<Block> register(String name, Function<BlockBehaviour.Properties, Block> block) {
        return BLOCKS.register(name, () -> block.apply(BlockBehaviour.Properties.m_284310_()));
    }
}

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

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CuboidMod.MOD_ID);

    public static final RegistryObject<Block> THATLDU_QUANTUM_COLLAPSER = BLOCKS.register("thatldu_quantum_collapser",
            () -> new ThatlduQuantumCollapserBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WIKIDIUM_QUANTUM_COLLAPSER = BLOCKS.register("wikidium_quantum_collapser",
            () -> new WikidiumQuantumCollapserBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> THATLDU_SINGULARITY_POWER_GENERATOR = BLOCKS.register("thatldu_singularity_power_generator",
            () -> new ThatlduSingularityPowerGeneratorBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WIKIDIUM_SINGULARITY_POWER_GENERATOR = BLOCKS.register("wikidium_singularity_power_generator",
            () -> new WikidiumSingularityPowerGeneratorBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> KUDBEBEDDA_SINGULARITY_RESOURCE_GENERATOR = BLOCKS.register("kudbebedda_singularity_resource_generator",
            () -> new KudbebeddaSingularityResourceGeneratorBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> NOTARFBADIUM_SINGULARITY_RESOURCE_GENERATOR = BLOCKS.register("notarfbadium_singularity_resource_generator",
            () -> new NotarfbadiumSingularityResourceGeneratorBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> NOTSOGUDIUM_SINGULARITY_RESOURCE_GENERATOR = BLOCKS.register("notsogudium_singularity_resource_generator",
            () -> new NotsogudiumSingularityResourceGeneratorBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> THATLDU_SINGULARITY_RESOURCE_GENERATOR = BLOCKS.register("thatldu_singularity_resource_generator",
            () -> new ThatlduSingularityResourceGeneratorBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WIKIDIUM_SINGULARITY_RESOURCE_GENERATOR = BLOCKS.register("wikidium_singularity_resource_generator",
            () -> new WikidiumSingularityResourceGeneratorBlock(BlockBehaviour.Properties.m_284310_()));

    // Plain blocks: the drying cupboard's and the refined inscriber's machines are not in this mod.
    public static final RegistryObject<Block> DRYING_CUPBOARD = BLOCKS.register("drying_cupboard",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> REFINED_INSCRIBER = BLOCKS.register("refined_inscriber",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
}

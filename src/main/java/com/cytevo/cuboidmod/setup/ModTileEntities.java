/*
 * Registers one block entity type for each of the nine machine blocks; the drying cupboard and the
 * refined inscriber get none. Each field pairs a block entity constructor with the block it
 * serves. The block entity classes read these fields back in their constructors to get their type,
 * so a type must be registered before any block entity of it is built. The shared register helper
 * takes the id from the block and builds the type lazily, resolving block.get() only when the
 * supplier runs.
 */
package com.cytevo.cuboidmod.setup;

import com.cytevo.cuboidmod.CuboidMod;
import com.cytevo.cuboidmod.modules.collapser.tile.ThatlduQuantumCollapserTileEntity;
import com.cytevo.cuboidmod.modules.collapser.tile.WikidiumQuantumCollapserTileEntity;
import com.cytevo.cuboidmod.modules.powergen.tile.ThatlduSingularityPowerGeneratorTileEntity;
import com.cytevo.cuboidmod.modules.powergen.tile.WikidiumSingularityPowerGeneratorTileEntity;
import com.cytevo.cuboidmod.modules.resourcegen.tile.KudbebeddaSingularityResourceGeneratorTileEntity;
import com.cytevo.cuboidmod.modules.resourcegen.tile.NotarfbadiumSingularityResourceGeneratorTileEntity;
import com.cytevo.cuboidmod.modules.resourcegen.tile.NotsogudiumSingularityResourceGeneratorTileEntity;
import com.cytevo.cuboidmod.modules.resourcegen.tile.ThatlduSingularityResourceGeneratorTileEntity;
import com.cytevo.cuboidmod.modules.resourcegen.tile.WikidiumSingularityResourceGeneratorTileEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModTileEntities {
    /**
     * CuboidModTest expects nine entries here, each found in Forge's block entity type registry
     * under its own id.
     */
    public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, CuboidMod.MOD_ID);

    /**
     * The generic parameter ties each type to its block entity class, so the .get() that a block
     * entity constructor passes to super returns a type of exactly that class. The ModBlocks field
     * given alongside it must be the block this machine is placed as.
     */
    public static final RegistryObject<BlockEntityType<ThatlduQuantumCollapserTileEntity>> THATLDU_QUANTUM_COLLAPSER =
            register(ThatlduQuantumCollapserTileEntity::new, ModBlocks.THATLDU_QUANTUM_COLLAPSER);
    public static final RegistryObject<BlockEntityType<WikidiumQuantumCollapserTileEntity>> WIKIDIUM_QUANTUM_COLLAPSER =
            register(WikidiumQuantumCollapserTileEntity::new, ModBlocks.WIKIDIUM_QUANTUM_COLLAPSER);
    public static final RegistryObject<BlockEntityType<ThatlduSingularityPowerGeneratorTileEntity>> THATLDU_SINGULARITY_POWER_GENERATOR =
            register(ThatlduSingularityPowerGeneratorTileEntity::new, ModBlocks.THATLDU_SINGULARITY_POWER_GENERATOR);
    public static final RegistryObject<BlockEntityType<WikidiumSingularityPowerGeneratorTileEntity>> WIKIDIUM_SINGULARITY_POWER_GENERATOR =
            register(WikidiumSingularityPowerGeneratorTileEntity::new, ModBlocks.WIKIDIUM_SINGULARITY_POWER_GENERATOR);
    public static final RegistryObject<BlockEntityType<KudbebeddaSingularityResourceGeneratorTileEntity>> KUDBEBEDDA_SINGULARITY_RESOURCE_GENERATOR =
            register(KudbebeddaSingularityResourceGeneratorTileEntity::new, ModBlocks.KUDBEBEDDA_SINGULARITY_RESOURCE_GENERATOR);
    public static final RegistryObject<BlockEntityType<NotarfbadiumSingularityResourceGeneratorTileEntity>> NOTARFBADIUM_SINGULARITY_RESOURCE_GENERATOR =
            register(NotarfbadiumSingularityResourceGeneratorTileEntity::new, ModBlocks.NOTARFBADIUM_SINGULARITY_RESOURCE_GENERATOR);
    public static final RegistryObject<BlockEntityType<NotsogudiumSingularityResourceGeneratorTileEntity>> NOTSOGUDIUM_SINGULARITY_RESOURCE_GENERATOR =
            register(NotsogudiumSingularityResourceGeneratorTileEntity::new, ModBlocks.NOTSOGUDIUM_SINGULARITY_RESOURCE_GENERATOR);
    public static final RegistryObject<BlockEntityType<ThatlduSingularityResourceGeneratorTileEntity>> THATLDU_SINGULARITY_RESOURCE_GENERATOR =
            register(ThatlduSingularityResourceGeneratorTileEntity::new, ModBlocks.THATLDU_SINGULARITY_RESOURCE_GENERATOR);
    public static final RegistryObject<BlockEntityType<WikidiumSingularityResourceGeneratorTileEntity>> WIKIDIUM_SINGULARITY_RESOURCE_GENERATOR =
            register(WikidiumSingularityResourceGeneratorTileEntity::new, ModBlocks.WIKIDIUM_SINGULARITY_RESOURCE_GENERATOR);

    // Each type is registered under its block's id and made for that block alone.
    private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(BlockEntityType.BlockEntitySupplier<T> factory,
            RegistryObject<Block> block) {
        // Because the id is the block's path, a block entity type cannot take a name of its own,
        // and two types for one block would share an id.
        return TILE_ENTITIES.register(block.getId().getPath(), () -> BlockEntityType.Builder.m_155273_(factory, block.get()).m_58966_(null));
    }
}

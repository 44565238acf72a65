/*
 * Registration and setup are split in time. The constructor attaches every deferred register and
 * the COMMON config spec to the mod event bus. Singularity loading waits for common setup, when
 * the items that the singularity file names can be looked up.
 */
package com.cytevo.cuboidmod;

import com.cytevo.cuboidmod.modules.collapser.registry.QuantumSingularityRegistry;
import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipe;
import com.cytevo.cuboidmod.setup.ModBlocks;
import com.cytevo.cuboidmod.setup.ModContainers;
import com.cytevo.cuboidmod.setup.ModItems;
import com.cytevo.cuboidmod.setup.ModRecipes;
import com.cytevo.cuboidmod.setup.ModTileEntities;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod, constructed by Forge: registers the blocks, items, block entities, menus, recipes and
 * the config, and loads the singularities at common setup.
 */
@Mod(CuboidMod.MOD_ID)
public class CuboidMod {
    public static final String MOD_ID = "cuboidmod";

    public CuboidMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModTileEntities.TILE_ENTITIES.register(modEventBus);
        ModContainers.CONTAINERS.register(modEventBus);
        ModRecipes.RECIPE_TYPES.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Registering this instance on the mod bus lets FMLCommonSetupEvent reach commonSetup;
        // without it no singularity would ever be loaded.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // Reads the singularity file the mod ships. Its input and resource ids are resolved
        // through ForgeRegistries.ITEMS, so it runs only after the registers above have been
        // filled.
        QuantumSingularityRegistry.loadSingularities();
        // Must come after loadSingularities, because it is handed the registry's singularities
        // exactly as they stand at this moment.
        PowerGeneratingRecipe.Serializer.INSTANCE.generateFromSingularities(QuantumSingularityRegistry.getSingularities());
    }
}

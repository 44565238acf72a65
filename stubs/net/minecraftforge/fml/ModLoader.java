// Stand-in for Forge's loader, the host's part: registers the vanilla items, constructs the @Mod
// class that META-INF/mods.toml names by mod id, fills the registries (blocks, items, then the
// rest) through the mod event bus and fires common setup. Once a JVM, as the game loads once.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static boolean booted;

    public static synchronized void boot(Class<?> modClass) {
        if (booted) {
            return;
        }
        booted = true;
        ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
        ForgeRegistries.ITEMS.register(new ResourceLocation("iron_ingot"), Items.f_42416_);
        ForgeRegistries.ITEMS.register(new ResourceLocation("coal"), Items.f_42413_);
        ForgeRegistries.ITEMS.register(new ResourceLocation("diamond"), Items.f_42415_);
        String modId = modClass.getAnnotation(Mod.class).value();
        try (InputStream toml = modClass.getResourceAsStream("/META-INF/mods.toml")) {
            // Plain substring test for modId="id"; Forge parses the TOML, so spaced or
            // single-quoted values pass there but fail here.
            if (toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\"")) {
                throw new IllegalStateException("META-INF/mods.toml does not name the mod " + modId);
            }
            modClass.getConstructor().newInstance();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to load mod " + modId, e);
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
            bus.post(new RegisterEvent(registry));
        }
        bus.post(new FMLCommonSetupEvent());
    }
}

/*
 * Registers three menu types on a deferred menu register, one shared by every block of a family,
 * so the Thatldu and Wikidium variants of a machine open the same container class. The three
 * factories differ only in the class they build. Each passes the window id, a value taken from the
 * inventory's f_35978_, the value read from the extra data buffer, the inventory and f_35978_
 * itself.
 */
package com.cytevo.cuboidmod.setup;

import com.cytevo.cuboidmod.CuboidMod;
import com.cytevo.cuboidmod.modules.collapser.inventory.QuantumCollapserContainer;
import com.cytevo.cuboidmod.modules.powergen.inventory.SingularityPowerGeneratorContainer;
import com.cytevo.cuboidmod.modules.resourcegen.inventory.SingularityResourceGeneratorContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One menu type a machine family. The client builds its menu at the block position that
 * NetworkHooks.openScreen sends.
 */
public class ModContainers {
    /**
     * CuboidModTest expects exactly three entries here and finds each one in Forge's menu registry
     * under its id.
     */
    public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, CuboidMod.MOD_ID);

    /**
     * The three factories share one argument list, so changing a container constructor's
     * parameters means changing all three the same way.
     */
    public static final RegistryObject<MenuType<QuantumCollapserContainer>> QUANTUM_COLLAPSER = CONTAINERS.register("quantum_collapser",
            () -> IForgeMenuType.create((windowId, inv, data) ->
                    new QuantumCollapserContainer(windowId, inv.f_35978_.m_9236_(), data.m_130135_(), inv, inv.f_35978_)));
    public static final RegistryObject<MenuType<SingularityPowerGeneratorContainer>> SINGULARITY_POWER_GENERATOR = CONTAINERS.register("singularity_power_generator",
            () -> IForgeMenuType.create((windowId, inv, data) ->
                    new SingularityPowerGeneratorContainer(windowId, inv.f_35978_.m_9236_(), data.m_130135_(), inv, inv.f_35978_)));
    public static final RegistryObject<MenuType<SingularityResourceGeneratorContainer>> SINGULARITY_RESOURCE_GENERATOR = CONTAINERS.register("singularity_resource_generator",
            () -> IForgeMenuType.create((windowId, inv, data) ->
                    new SingularityResourceGeneratorContainer(windowId, inv.f_35978_.m_9236_(), data.m_130135_(), inv, inv.f_35978_)));
}

// Stand-in for Minecraft: access to the game's registries, which recipes take and ignore here.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() { };
}

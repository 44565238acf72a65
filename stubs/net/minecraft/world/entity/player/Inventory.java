// Stand-in for Minecraft: a player's 36 inventory slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        // Minecraft's inventory has 41 slots.
        super(36);
        this.f_35978_ = player;
    }
}

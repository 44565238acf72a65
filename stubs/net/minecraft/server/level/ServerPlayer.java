// Stand-in for Minecraft: the server's player. What the host's client would show of an opened menu
// (its title and the client's own menu) is kept here for the host to read.
package net.minecraft.server.level;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public Component menuTitle;
    public AbstractContainerMenu clientMenu;
    private int containerCounter;

    public ServerPlayer(Level level, Direction direction) {
        super(level, direction);
    }

    public int nextContainerCounter() {
        containerCounter = containerCounter % 100 + 1;
        return containerCounter;
    }
}

// Stand-in for Minecraft: a player in a level, looking in one horizontal direction, with the menu it
// has open.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    public AbstractContainerMenu f_36096_;
    private final Level level;
    private final Direction direction;
    private final Inventory inventory = new Inventory(this);

    public Player(Level level, Direction direction) {
        this.level = level;
        this.direction = direction;
    }

    public Inventory m_150109_() { return inventory; }

    public Level m_9236_() { return level; }

    public Direction m_6350_() { return direction; }
}

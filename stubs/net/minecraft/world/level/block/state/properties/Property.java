// Stand-in for Minecraft: a named block state property and the values it allows, the first being
// the default state's.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> getPossibleValues() { return values; }

    @Override
    public String toString() { return name; }
}

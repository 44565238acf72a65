// Stand-in for Minecraft: a compound NBT tag holding the string entries the mod writes.
package net.minecraft.nbt;

import java.util.Set;
import java.util.TreeMap;

public class CompoundTag {
    private final TreeMap<String, String> tags = new TreeMap<>();

    public void m_128359_(String key, String value) { tags.put(key, value); }

    public String m_128461_(String key) { return tags.getOrDefault(key, ""); }

    public Set<String> getAllKeys() { return tags.keySet(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Prints {key=value} from the sorted map, unlike Minecraft's quoted SNBT form.
     */
    @Override
    public String toString() { return tags.toString(); }
}

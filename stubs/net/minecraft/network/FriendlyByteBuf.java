// Stand-in for Minecraft: the network buffer over netty's ByteBuf, with the strings, ids, block
// positions and item stacks (tags included) that recipes and menus send.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void writeInt(int value) { source.writeInt(value); }

    public int readInt() { return source.readInt(); }

    public void writeFloat(float value) { source.writeFloat(value); }

    public float readFloat() { return source.readFloat(); }

    /**
     * Uses a four-byte int length and no length limit, unlike Minecraft, which writes a VarInt and
     * caps the length.
     */
    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        source.writeInt(pos.m_123341_());
        source.writeInt(pos.m_123342_());
        source.writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }

    /**
     * Sends the registry name and an int count, unlike Minecraft's numeric id, byte count and NBT
     * tag.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        source.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            source.writeInt(stack.m_41613_());
            CompoundTag tag = stack.m_41783_();
            source.writeInt(tag == null ? -1 : tag.getAllKeys().size());
            if (tag != null) {
                tag.getAllKeys().forEach(key -> m_130070_(key).m_130070_(tag.m_128461_(key)));
            }
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), source.readInt());
        for (int entries = source.readInt(), i = 0; i < entries; i++) {
            stack.m_41784_().m_128359_(m_130277_(), m_130277_());
        }
        return stack;
    }
}

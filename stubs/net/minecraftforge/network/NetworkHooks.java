// Stand-in for Forge: opens a menu on the server, and builds the client's menu through the menu
// type's factory from the block position, as the open request carries it.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int windowId = player.nextContainerCounter();
        AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf request = new FriendlyByteBuf(Unpooled.buffer());
        request.m_130064_(pos);
        player.menuTitle = provider.m_5446_();
        // Builds the client menu directly, where Forge sends a packet.
        player.clientMenu = menu.getType().create(windowId, player.m_150109_(), request);
    }
}

// Stand-in for the dedicated server's player: window ids, and slot updates sent to its client.
package net.minecraft.server.entity.player;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.player.inventory.menu.ContainerListener;
import net.minecraft.core.player.inventory.menu.MenuAbstract;
import net.minecraft.core.world.World;
import net.minecraft.server.net.NetServerHandler;

public class PlayerServer extends Player implements ContainerListener {
    private int currentWindowId;
    public NetServerHandler playerNetServerHandler = new NetServerHandler();

    public PlayerServer(World world) {
        super(world);
    }

    protected void getNextWindowId() {
        currentWindowId = currentWindowId % 100 + 1;
    }

    @Override
    public void slotChanged(MenuAbstract menu, int slot, ItemStack stack) {
        // Sends a plain-text Packet describing the change, whereas the game's server sends its
        // typed set-slot packet carrying the window id, slot index and stack.
        playerNetServerHandler.sendPacket(new Packet("set slot: window " + menu.containerId + ", slot " + slot + ", " + stack));
    }
}

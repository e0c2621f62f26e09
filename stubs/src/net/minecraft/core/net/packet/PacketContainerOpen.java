// Stand-in for the game's packet that opens a container screen on the client.
package net.minecraft.core.net.packet;

public class PacketContainerOpen extends Packet {
    public PacketContainerOpen(int windowId, int screenId, String title, int size) {
        super("open container: window " + windowId + ", screen " + screenId + ", title " + title + ", size " + size);
    }
}

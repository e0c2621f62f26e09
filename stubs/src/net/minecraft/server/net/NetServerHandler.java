// Stand-in for the server's connection to a player: records and prints each packet instead of sending it.
package net.minecraft.server.net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.net.packet.Packet;

public class NetServerHandler {
    public final List<Packet> sent = new ArrayList<>();

    public void sendPacket(Packet packet) {
        sent.add(packet);
        System.out.println("Packet sent: " + packet);
    }
}

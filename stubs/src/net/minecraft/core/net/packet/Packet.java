// Stand-in for the game's network packet: only what it says, since nothing is sent.
package net.minecraft.core.net.packet;

public class Packet {
    private final String description;

    public Packet(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}

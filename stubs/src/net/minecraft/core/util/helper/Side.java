// Stand-in for the game's block faces.
package net.minecraft.core.util.helper;

public enum Side {
    BOTTOM, TOP, NORTH, SOUTH, WEST, EAST
}

// Stand-in for the game's block position.
package net.minecraft.core.world.pos;

public record TilePosc(int x, int y, int z) {
}

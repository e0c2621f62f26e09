// Stand-in for the game's TileEntityRenderDispatcher: the mod registers nothing here.
package net.minecraft.client.render;

public class TileEntityRenderDispatcher {
}

// Stand-in for the game's BlockColorDispatcher: the mod registers nothing here.
package net.minecraft.client.render.block.color;

public class BlockColorDispatcher {
}

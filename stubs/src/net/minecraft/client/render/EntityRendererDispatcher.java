// Stand-in for the game's EntityRendererDispatcher: the mod registers nothing here.
package net.minecraft.client.render;

public class EntityRendererDispatcher {
}

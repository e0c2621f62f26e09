// Stand-in for the game's client: the open screen and the texture manager.
package net.minecraft.client;

import net.minecraft.client.gui.container.ScreenContainerAbstract;
import net.minecraft.client.render.TextureManager;
import net.minecraft.core.entity.player.Player;

public class Minecraft {
    public final TextureManager textureManager = new TextureManager();
    public ScreenContainerAbstract currentScreen;
    public Player thePlayer;

    public void displayScreen(ScreenContainerAbstract screen) {
        currentScreen = screen;
        if (screen == null) return;
        screen.mc = this;
        thePlayer.containerMenu = screen.inventorySlots;
        System.out.println("Screen opened: " + screen.getClass().getSimpleName());
    }
}

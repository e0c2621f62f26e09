// Stand-in for the game's container screen: drawing prints each text and rectangle instead of rendering it.
package net.minecraft.client.gui.container;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.core.player.inventory.menu.MenuAbstract;

public abstract class ScreenContainerAbstract {
    public MenuAbstract inventorySlots;
    public Minecraft mc;
    protected Object fontRenderer = "default font";
    protected int xSize = 176, ySize = 166, width = 320, height = 240;

    public ScreenContainerAbstract(MenuAbstract menu) {
        this.inventorySlots = menu;
    }

    public void tick() {
    }

    public void render() {
        drawGuiContainerBackgroundLayer(0F);
        drawGuiContainerForegroundLayer();
    }

    protected abstract void drawGuiContainerForegroundLayer();

    protected abstract void drawGuiContainerBackgroundLayer(float partialTick);

    public void guiSpecificControllerInput(ControllerInput controller) {
    }

    public void drawStringNoShadow(Object font, String text, int x, int y, int rgb) {
        System.out.println("Text \"" + text + "\" at (" + x + "," + y + ") colour " + rgb);
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h) {
        System.out.println("Rect at (" + x + "," + y + ") size " + w + "x" + h);
    }
}

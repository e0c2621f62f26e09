/*
 * Client screen for a smithing table. It wraps the table in a MenuSmithingTable container and
 * draws the panel texture and two labels. On every tick it copies the table's best, mystical and
 * repair flags into the result slot, so taking the result applies the matching modifier.
 */
package alveno.forging.gui;

import alveno.forging.tile.TileEntitySmithingTable;

import net.minecraft.client.gui.container.ScreenContainerAbstract;
import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.client.render.renderer.GLRenderer;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.inventory.container.ContainerInventory;

import org.jetbrains.annotations.NotNull;

public class ScreenSmithingTable extends ScreenContainerAbstract {
    /**
     * Kept so that tick() can read the table's current modifier and repair state.
     */
    private final TileEntitySmithingTable smithingTable;

    public ScreenSmithingTable(ContainerInventory inventory, TileEntitySmithingTable tileEntitySmithingTable) {
        super(new MenuSmithingTable(inventory, tileEntitySmithingTable));
        smithingTable = tileEntitySmithingTable;
    }

    @Override
    public void tick() {
        super.tick();
        // Slot 2 is treated as the result slot. The instanceof check skips the copy if the menu
        // puts a different slot type there.
        if((inventorySlots.getSlot(2) != null) && (inventorySlots.getSlot(2) instanceof SlotSmithingTableResult)) {
            ((SlotSmithingTableResult) inventorySlots.getSlot(2)).giveBest = smithingTable.applyBestModifier();
            ((SlotSmithingTableResult) inventorySlots.getSlot(2)).giveMystical = smithingTable.applyMysticalModifier();
            ((SlotSmithingTableResult) inventorySlots.getSlot(2)).repair = smithingTable.repair();
        }
    }

    @Override
    protected void drawGuiContainerForegroundLayer() {
        I18n i18n = I18n.getInstance();
        drawStringNoShadow(fontRenderer, i18n.translateKey("gui.smithing_table.label.smithing_table"), 8, 6, 4210752);
        drawStringNoShadow(fontRenderer, i18n.translateKey("gui.smithing_table.label.inventory"), 8, (ySize - 96) + 2, 4210752);
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTick) {
        this.mc.textureManager.loadTexture("/assets/forging/textures/gui/container/smithing_table.png").bind();
        GLRenderer.setColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        // Centres the panel on screen. For example, a 400-wide screen and a 176-wide panel give x
        // = (400 - 176) / 2 = 112.
        int x = (this.width - this.xSize) / 2;
        int y = (this.height - this.ySize) / 2;

        drawTexturedModalRect(x, y, 0, 0, this.xSize, this.ySize);
    }

    @Override
    public void guiSpecificControllerInput(@NotNull ControllerInput controller) {
        super.guiSpecificControllerInput(controller);
    }
}

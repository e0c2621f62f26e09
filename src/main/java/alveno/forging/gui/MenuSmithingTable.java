package alveno.forging.gui;

import alveno.forging.tile.TileEntitySmithingTable;

import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.container.ContainerInventory;
import net.minecraft.core.player.inventory.menu.MenuAbstract;
import net.minecraft.core.player.inventory.slot.Slot;

/**
 * Slots 0 and 1 are the table's tool and stone, slot 2 its result, then the player's inventory.
 */
public class MenuSmithingTable extends MenuAbstract {
    private final TileEntitySmithingTable smithingTable;

    public MenuSmithingTable(ContainerInventory inventory, TileEntitySmithingTable smithingTable) {
        this.smithingTable = smithingTable;
        addSlot(new Slot(smithingTable, 0, 27, 47));
        addSlot(new Slot(smithingTable, 1, 76, 47));
        addSlot(new SlotSmithingTableResult(inventory.player, smithingTable, this, 2, 134, 47));
        for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
    }

    /**
     * Keeps the result slot's flags in step with the table, as the screen's tick does on the
     * client, so the server applies the right modifier too.
     */
    @Override
    public void slotsChanged(Container container) {
        SlotSmithingTableResult result = (SlotSmithingTableResult) getSlot(2);
        result.giveBest = smithingTable.applyBestModifier();
        result.giveMystical = smithingTable.applyMysticalModifier();
        result.repair = smithingTable.repair();
    }
}

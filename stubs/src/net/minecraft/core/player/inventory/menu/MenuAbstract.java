// Stand-in for the game's menu: its slots, putting and taking stacks, and telling listeners what changed.
package net.minecraft.core.player.inventory.menu;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.container.ContainerInventory;
import net.minecraft.core.player.inventory.slot.Slot;

public abstract class MenuAbstract {
    public List<Slot> slots = new ArrayList<>();
    public int containerId;
    private final List<ContainerListener> listeners = new ArrayList<>();
    private final List<String> sentSlots = new ArrayList<>();

    protected void addSlot(Slot slot) {
        slots.add(slot);
        sentSlots.add(null);
    }

    protected void addInventorySlots(ContainerInventory inventory) {
        for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
    }

    public Slot getSlot(int index) {
        return index >= 0 && index < slots.size() ? slots.get(index) : null;
    }

    public void slotsChanged(Container container) {
    }

    public boolean put(int index, ItemStack stack) {
        Slot slot = getSlot(index);
        if (!slot.mayPlace(stack)) return false;
        slot.set(stack);
        slotsChanged(slot.container);
        return true;
    }

    /** A click on the slot: its stack goes to the hand, and the slot's onTake runs. */
    public ItemStack take(int index) {
        Slot slot = getSlot(index);
        ItemStack stack = slot.getItem();
        if (stack == null) return null;
        slot.set(null);
        slot.onTake(stack);
        slotsChanged(slot.container);
        return stack;
    }

    public void broadcastChanges() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack stack = slots.get(i).getItem();
            String now = Objects.toString(stack, null);
            if (Objects.equals(now, sentSlots.get(i))) continue;
            sentSlots.set(i, now);
            for (ContainerListener listener : listeners) listener.slotChanged(this, i, stack);
        }
    }

    public void addSlotListener(ContainerListener listener) {
        listeners.add(listener);
    }

    /**
     * Empty here, and neither crafting menu overrides it, so items left in a grid stay there when
     * the menu closes; in the game, closing a crafting menu drops the grid's contents back to the
     * player.
     */
    public void onCraftGuiClosed(Player player) {
    }
}

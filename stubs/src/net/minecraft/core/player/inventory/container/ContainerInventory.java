// Stand-in for the player's inventory: 36 slots, the current one being the hand.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;

public class ContainerInventory implements Container {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;
    public final Player player;

    public ContainerInventory(Player player) {
        this.player = player;
    }

    public ItemStack getCurrentItem() {
        return mainInventory[currentItem];
    }

    /** Moves what fits of the stack into the inventory, leaving the rest in it. */
    public void insertItem(ItemStack stack, boolean updateHand) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < mainInventory.length && stack.stackSize > 0; i++) {
                ItemStack slot = mainInventory[i];
                if (pass == 0 && slot != null && slot.itemID == stack.itemID && slot.getData().equals(stack.getData())) {
                    int moved = Math.min(stack.stackSize, slot.getMaxStackSize() - slot.stackSize);
                    slot.stackSize += moved;
                    stack.stackSize -= moved;
                } else if (pass == 1 && slot == null) {
                    mainInventory[i] = stack.copy();
                    stack.stackSize = 0;
                }
            }
        }
    }

    @Override public int getContainerSize() { return mainInventory.length; }
    @Override public ItemStack getItem(int slot) { return mainInventory[slot]; }
    @Override public void setItem(int slot, ItemStack stack) { mainInventory[slot] = stack; }
}

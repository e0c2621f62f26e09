// Stand-in for the game's container: numbered item slots.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    default ItemStack removeItem(int slot, int count) {
        ItemStack stack = getItem(slot);
        if (stack == null) return null;
        ItemStack taken = stack.copy();
        taken.stackSize = Math.min(count, stack.stackSize);
        stack.stackSize -= taken.stackSize;
        setItem(slot, stack.stackSize > 0 ? stack : null);
        return taken;
    }
}

// Stand-in for the game's crafting grid (also used as a plain one-slot result container).
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class ContainerCrafting implements Container {
    public final int width;
    public final int height;
    private final ItemStack[] items;

    public ContainerCrafting(int width, int height) {
        this.width = width;
        this.height = height;
        this.items = new ItemStack[width * height];
    }

    @Override public int getContainerSize() { return items.length; }
    @Override public ItemStack getItem(int slot) { return items[slot]; }
    @Override public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}

// Stand-in for the game's menu slot: a view on one slot of a container.
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;

public class Slot {
    public final Container container;
    public final int index;
    public final int x, y;

    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return container.getItem(index);
    }

    public void set(ItemStack stack) {
        container.setItem(index, stack);
    }

    public void onTake(ItemStack stack) {
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }
}

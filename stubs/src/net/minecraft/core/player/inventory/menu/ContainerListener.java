// Stand-in for the game's menu listener: told of each slot that changed.
package net.minecraft.core.player.inventory.menu;

import net.minecraft.core.item.ItemStack;

public interface ContainerListener {
    void slotChanged(MenuAbstract menu, int slot, ItemStack stack);
}

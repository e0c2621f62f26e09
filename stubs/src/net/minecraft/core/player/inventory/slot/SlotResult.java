// Stand-in for the game's crafting result slot: taking the result uses one of each ingredient.
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;

public class SlotResult extends Slot {
    private final Container craftSlots;

    public SlotResult(Container craftSlots, Container result, int index, int x, int y) {
        super(result, index, x, y);
        this.craftSlots = craftSlots;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }

    @Override
    public void onTake(ItemStack stack) {
        for (int i = 0; i < craftSlots.getContainerSize(); i++) craftSlots.removeItem(i, 1);
    }
}

// Stand-in for the game's loot entry: equal by its stack.
package net.minecraft.core;

import net.minecraft.core.item.ItemStack;

public class WeightedRandomLootObject {
    private final ItemStack stack;

    public WeightedRandomLootObject(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack.copy();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightedRandomLootObject other && other.stack.toString().equals(stack.toString());
    }

    @Override
    public int hashCode() {
        return stack.toString().hashCode();
    }
}

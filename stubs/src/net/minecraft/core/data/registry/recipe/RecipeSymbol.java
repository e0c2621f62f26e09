// Stand-in for the game's recipe input: one item, or any member of an item group.
package net.minecraft.core.data.registry.recipe;

import java.util.List;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.item.ItemStack;

public class RecipeSymbol {
    private final ItemStack stack;
    private final String itemGroup;

    public RecipeSymbol(ItemStack stack) {
        this.stack = stack;
        this.itemGroup = null;
    }

    public RecipeSymbol(String itemGroup) {
        this.stack = null;
        this.itemGroup = itemGroup;
    }

    public ItemStack getStack() {
        return stack;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public boolean matches(ItemStack other) {
        if (other == null) return false;
        if (stack != null) return stack.itemID == other.itemID;
        List<ItemStack> group = Registries.ITEM_GROUPS.getItem(itemGroup);
        return group != null && group.stream().anyMatch(member -> member.itemID == other.itemID);
    }
}

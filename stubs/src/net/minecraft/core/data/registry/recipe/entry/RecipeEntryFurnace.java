// Stand-in for the game's furnace recipe.
package net.minecraft.core.data.registry.recipe.entry;

import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.item.ItemStack;

public class RecipeEntryFurnace {
    private final RecipeSymbol input;
    private final ItemStack output;

    public RecipeEntryFurnace(RecipeSymbol input, ItemStack output) {
        this.input = input;
        this.output = output;
    }

    public RecipeSymbol getInput() {
        return input;
    }

    public ItemStack getOutput() {
        return output;
    }
}

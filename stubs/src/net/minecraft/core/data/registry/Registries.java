// Stand-in for the game's registries: recipes and item groups.
package net.minecraft.core.data.registry;

import java.util.List;

import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCrafting;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryFurnace;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.ContainerCrafting;

public class Registries {
    public static final Recipes RECIPES = new Recipes();
    public static final Registry<List<ItemStack>> ITEM_GROUPS = new Registry<>();

    public static class Recipes {
        public final Registry<RecipeEntryCrafting> WORKBENCH = new Registry<>();
        public final Registry<RecipeEntryFurnace> FURNACE = new Registry<>();

        public RecipeEntryCrafting findMatchingCraftingRecipe(ContainerCrafting grid) {
            for (RecipeEntryCrafting recipe : WORKBENCH.getAllRecipes()) if (recipe.getResult(grid) != null) return recipe;
            return null;
        }
    }
}

// Stand-in for the game's crafting recipe: a rule from a grid to its result (null where it does not match).
package net.minecraft.core.data.registry.recipe.entry;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.ContainerCrafting;

public class RecipeEntryCrafting {
    private final Function<ContainerCrafting, ItemStack> rule;

    public RecipeEntryCrafting(Function<ContainerCrafting, ItemStack> rule) {
        this.rule = rule;
    }

    public ItemStack getResult(ContainerCrafting grid) {
        return rule.apply(grid);
    }

    /** Rows of symbols, ' ' for an empty cell; the pattern matches anywhere in a larger grid. */
    public static RecipeEntryCrafting shaped(String[] rows, Map<Character, RecipeSymbol> symbols, ItemStack result) {
        int width = 0;
        for (String row : rows) width = Math.max(width, row.length());
        int patternWidth = width;
        return new RecipeEntryCrafting(grid -> {
            for (int dx = 0; dx + patternWidth <= grid.width; dx++)
                for (int dy = 0; dy + rows.length <= grid.height; dy++)
                    if (matchesAt(rows, symbols, grid, dx, dy)) return result.copy();
            return null;
        });
    }

    private static boolean matchesAt(String[] rows, Map<Character, RecipeSymbol> symbols, ContainerCrafting grid, int dx, int dy) {
        for (int y = 0; y < grid.height; y++) {
            for (int x = 0; x < grid.width; x++) {
                int px = x - dx, py = y - dy;
                char c = py >= 0 && py < rows.length && px >= 0 && px < rows[py].length() ? rows[py].charAt(px) : ' ';
                ItemStack stack = grid.getItem(y * grid.width + x);
                RecipeSymbol symbol = symbols.get(c);
                if (symbol == null ? stack != null : !symbol.matches(stack)) return false;
            }
        }
        return true;
    }
}

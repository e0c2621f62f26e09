// Stand-in for HalpLibe's recipe builder: shaped workbench recipes keyed <modId>:workbench/<key>, in a namespace
// that initNameSpace must have opened first.
package turniplabs.halplibe.helper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCrafting;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

public class RecipeBuilder {
    private static final Set<String> NAMESPACES = new HashSet<>();

    public static void initNameSpace(String modId) {
        NAMESPACES.add(modId);
    }

    public static ShapedBuilder Shaped(String modId, String... rows) {
        return new ShapedBuilder(modId, rows);
    }

    public static class ShapedBuilder {
        private final String modId;
        private final String[] rows;
        private final Map<Character, RecipeSymbol> symbols = new HashMap<>();

        ShapedBuilder(String modId, String[] rows) {
            this.modId = modId;
            this.rows = rows;
        }

        public ShapedBuilder addInput(char symbol, Item item) {
            symbols.put(symbol, new RecipeSymbol(new ItemStack(item)));
            return this;
        }

        public ShapedBuilder addInput(char symbol, Block<?> block) {
            symbols.put(symbol, new RecipeSymbol(new ItemStack(block)));
            return this;
        }

        public ShapedBuilder addInput(char symbol, String itemGroup) {
            symbols.put(symbol, new RecipeSymbol(itemGroup));
            return this;
        }

        public void create(String recipeKey, ItemStack result) {
            if (!NAMESPACES.contains(modId)) throw new IllegalStateException("recipe namespace not initialised: " + modId);
            Registries.RECIPES.WORKBENCH.register(modId + ":workbench/" + recipeKey, RecipeEntryCrafting.shaped(rows, symbols, result));
        }
    }
}

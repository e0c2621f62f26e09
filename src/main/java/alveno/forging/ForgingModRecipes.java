/*
 * Defines the three crafting recipes for the mod's block and items under the mod's recipe
 * namespace, which initNamespaces sets up.
 */
package alveno.forging;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

import turniplabs.halplibe.helper.RecipeBuilder;
import turniplabs.halplibe.util.RecipeEntrypoint;

public class ForgingModRecipes implements RecipeEntrypoint {
    @Override
    public void onRecipesReady() {
        // The table is two steel ingots over two planks in a 2x2 grid, with planks matched by the
        // minecraft:planks group string; the smithing stone puts iron and stone on the diagonals
        // and yields two; the sharpening stone is one stone ringed by eight diamonds.
        String modId = ForgingMod.MOD_ID;
        //smithing table
        RecipeBuilder.Shaped(modId, "SS", "WW")
                .addInput('S', Items.INGOT_STEEL)
                .addInput('W', "minecraft:planks")
                .create("smithing_table", new ItemStack(ForgingModBlocks.SMITHING_TABLE));

        //smithing stones
        RecipeBuilder.Shaped(modId, "IS","SI")
                .addInput('S', Blocks.STONE)
                .addInput('I', Items.INGOT_IRON)
                .create("smithing_stone", new ItemStack(ForgingModItems.SMITHING_STONE, 2));

        //sharpening stones
        RecipeBuilder.Shaped(modId, "DDD","DSD", "DDD")
            .addInput('D', Items.DIAMOND)
            .addInput('S', Blocks.STONE)
            .create("sharpening_stone", new ItemStack(ForgingModItems.SHARPENING_STONE));
    }

    @Override
    public void initNamespaces() {
        // Creates the namespace that the recipe names passed to create above are filed under.
        RecipeBuilder.initNameSpace(ForgingMod.MOD_ID);
    }
}

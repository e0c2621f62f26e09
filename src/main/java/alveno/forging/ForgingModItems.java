/*
 * Builds the four smithing-related items and places each one in the creative DROPS category. Each
 * item takes its numeric ID from a counter seeded by the config's starting item ID, so the order
 * of the build calls in initItems decides which item gets which ID.
 */
package alveno.forging;

import net.minecraft.core.item.Item;

import turniplabs.halplibe.helper.ItemBuilder;
import turniplabs.halplibe.helper.creativeInventory.CreativeInventoryCategory;
import turniplabs.halplibe.helper.creativeInventory.CreativeInventoryPlacement;

public class ForgingModItems {
    /**
     * With a startingItemID of 500, the items get 500, 501, 502 and 503 in the order built below;
     * reordering or inserting a build shifts every later ID.
     */
    private static int startingID = ForgingModConfig.CFG.getInt("IDs.startingItemID");
    private static int nextID(){
        return startingID++;
    }

    public static Item SMITHING_STONE;
    public static Item LEGENDARY_SMITHING_STONE;
    public static Item GOLDEN_SMITHING_STONE;
    public static Item SHARPENING_STONE;

    public static void initItems(){
        // Texture keys follow modid:item/<name> and match the icons ForgingModModels registers;
        // only this plain stone keeps the default stack size, while the other three are capped at
        // 1.
        SMITHING_STONE = new ItemBuilder(ForgingMod.MOD_ID)
                .setCreativeInventoryPlacement(new CreativeInventoryPlacement.Category(CreativeInventoryCategory.DROPS))
                .build(new Item("smithing_stone", ForgingMod.MOD_ID + ":item/smithing_stone", nextID()));
        LEGENDARY_SMITHING_STONE = new ItemBuilder(ForgingMod.MOD_ID)
                .setCreativeInventoryPlacement(new CreativeInventoryPlacement.Category(CreativeInventoryCategory.DROPS))
                .build(new Item("smithing_stone_legendary", ForgingMod.MOD_ID + ":item/smithing_stone_legendary", nextID()).setMaxStackSize(1));
        GOLDEN_SMITHING_STONE = new ItemBuilder(ForgingMod.MOD_ID)
                .setCreativeInventoryPlacement(new CreativeInventoryPlacement.Category(CreativeInventoryCategory.DROPS))
                .build(new Item("smithing_stone_golden", ForgingMod.MOD_ID + ":item/smithing_stone_golden", nextID()).setMaxStackSize(1));
        SHARPENING_STONE = new ItemBuilder(ForgingMod.MOD_ID)
                .setCreativeInventoryPlacement(new CreativeInventoryPlacement.Category(CreativeInventoryCategory.DROPS))
                .build(new Item("sharpening_stone", ForgingMod.MOD_ID + ":item/sharpening_stone", nextID()).setMaxStackSize(1));
    }
}

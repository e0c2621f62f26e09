// Stand-in for the game's dungeon: each chest draw comes from its loot bag.
package net.minecraft.core.world.generate.feature;

import java.util.Random;

import net.minecraft.core.WeightedRandomBag;
import net.minecraft.core.WeightedRandomLootObject;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

public class WorldFeatureDungeon {
    public WeightedRandomBag<WeightedRandomLootObject> chestLoot = new WeightedRandomBag<>();

    public WorldFeatureDungeon() {
        // Only these three entries are added, so each draw comes from a far smaller pool than the
        // game's dungeon chest loot.
        chestLoot.addEntry(new WeightedRandomLootObject(new ItemStack(Items.INGOT_IRON, 4)), 10);
        chestLoot.addEntry(new WeightedRandomLootObject(new ItemStack(Items.WHEAT)), 10);
        chestLoot.addEntry(new WeightedRandomLootObject(new ItemStack(Items.DIAMOND)), 1);
    }

    public ItemStack pickCheckLootItem(Random random) {
        return chestLoot.getRandom(random).getItemStack();
    }
}

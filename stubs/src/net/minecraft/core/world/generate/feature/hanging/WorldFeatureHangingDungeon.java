// Stand-in for the game's hanging dungeon: its loot bag.
package net.minecraft.core.world.generate.feature.hanging;

import net.minecraft.core.WeightedRandomBag;
import net.minecraft.core.WeightedRandomLootObject;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

public class WorldFeatureHangingDungeon {
    public static final WeightedRandomBag<WeightedRandomLootObject> lootNormal = new WeightedRandomBag<>();

    static {
        lootNormal.addEntry(new WeightedRandomLootObject(new ItemStack(Items.INGOT_IRON, 2)), 50);
        lootNormal.addEntry(new WeightedRandomLootObject(new ItemStack(Items.STICK, 8)), 50);
    }
}

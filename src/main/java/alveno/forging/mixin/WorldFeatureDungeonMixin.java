/*
 * Adds a golden smithing stone to dungeon chest loot with weight 1.5, checked each time
 * pickCheckLootItem is about to choose an item.
 */
package alveno.forging.mixin;

import java.util.Random;

import alveno.forging.ForgingModItems;

import net.minecraft.core.WeightedRandomBag;
import net.minecraft.core.WeightedRandomLootObject;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.generate.feature.WorldFeatureDungeon;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldFeatureDungeon.class)
public class WorldFeatureDungeonMixin {
    @Shadow public WeightedRandomBag<WeightedRandomLootObject> chestLoot;

    /**
     * Runs at HEAD without cancelling, so the entry is in the bag before the original method draws
     * from it.
     */
    @Inject(
            method = "pickCheckLootItem",
            at = @At("HEAD")
    )
    private void addLoot(Random random, CallbackInfoReturnable<ItemStack> cir) {
        WeightedRandomLootObject lootObject = new WeightedRandomLootObject(ForgingModItems.GOLDEN_SMITHING_STONE.getDefaultStack());
        // A new object is built on each call, so whether the contains check prevents repeats
        // depends on WeightedRandomLootObject's equals.
        if (!this.chestLoot.getEntries().contains(lootObject)) this.chestLoot.addEntry(lootObject, 1.5);
    }
}

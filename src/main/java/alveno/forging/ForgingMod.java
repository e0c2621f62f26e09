/*
 * Registers the mod's items, blocks and sounds just before the game starts, then adds the golden
 * smithing stone to hanging-dungeon loot once the game has started. onInitialize only subscribes
 * the two handlers, and the real work runs when the game fires those events.
 */
package alveno.forging;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.WeightedRandomLootObject;
import net.minecraft.core.sound.SoundTypes;
import net.minecraft.core.world.generate.feature.hanging.WorldFeatureHangingDungeon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import turniplabs.halplibe.HalpLibe;
import turniplabs.halplibe.event.defs.CommonEvents;
import turniplabs.halplibe.util.dependency.Key;

public class ForgingMod implements ModInitializer {
    /**
     * Evaluated once when the class loads; the returned id namespaces the listeners, builders,
     * sound file and texture keys used across the mod.
     */
    public static final String MOD_ID = HalpLibe.registerMod("forging", true);
	public static final Logger LOGGER = LoggerFactory.getLogger(ForgingMod.MOD_ID);
    public static final int SMITHING_TABLE_SCREEN_ID = 30;

    @Override
    public void onInitialize() {
        CommonEvents.BEFORE_GAME_START.listen(Key.of(MOD_ID), this::beforeGameStart);
        CommonEvents.AFTER_GAME_START.listen(Key.of(MOD_ID), this::afterGameStart);
        LOGGER.info("ForgingMod initialized.");
    }
    public void beforeGameStart(){
        ForgingModItems.initItems();
        ForgingModBlocks.initBlocks();
        SoundTypes.loadSoundsJson(MOD_ID);
    }

    public void afterGameStart(){
        // Relies on beforeGameStart having built GOLDEN_SMITHING_STONE, otherwise getDefaultStack
        // runs on null; the weight 15 counts relative to the other entries' weights.
        WorldFeatureHangingDungeon.lootNormal.addEntry(new WeightedRandomLootObject(ForgingModItems.GOLDEN_SMITHING_STONE.getDefaultStack()), 15.);
    }

}

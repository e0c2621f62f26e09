/*
 * Mines blocks with an iron tool whose Modifier NBT is set, and compares the printed "Drops"
 * lines. Random effects are run many times after a fixed seed and checked against a range around
 * the expected rate.
 */
package alveno.forging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DropsTest {
    /** Mines the block the given number of times with the held tool, which has the given modifier. */
    private static List<String> drops(String tool, int modifier, String block, int times) {
        // "nbt Modifier n" sets the held tool's modifier, and "seed 11" fixes the random sequence.
        List<String> actions = new ArrayList<>(List.of("give minecraft:item/" + tool, "nbt Modifier " + modifier, "seed 11"));
        for (int i = 0; i < times; i++) actions.add("mine minecraft:block/" + block);
        // One "Drops" line is printed per mine action.
        return GameSession.client(actions.toArray(String[]::new)).lines().filter(l -> l.startsWith("Drops")).toList();
    }

    private static long count(List<String> drops, String drop) {
        return drops.stream().filter(drop::equals).count();
    }

    @Test
    void aMysticalPickaxeSmeltsByStackAndByItemGroupAndAPlainOneDoesNot() {
        // The first mine comes before the nbt action, so a plain pickaxe gives ore. After modifier
        // 7, ore gives an ingot, cobble gives stone and planks give charcoal.
        String out = GameSession.client("give minecraft:item/tool_pickaxe_iron", "mine minecraft:block/ore_iron_stone",
                "nbt Modifier 7", "mine minecraft:block/ore_iron_stone", "mine minecraft:block/cobble_stone", "mine minecraft:block/planks_oak");
        List<String> drops = out.lines().filter(l -> l.startsWith("Drops")).toList();
        assertEquals(List.of("Drops: [1 Iron Ore]", "Drops: [1 Iron Ingot]", "Drops: [1 Stone]", "Drops: [1 Charcoal]"), drops);
    }

    @Test
    void aMysticalShovelDoublesItsDropAboutOneTimeInTwo() {
        List<String> drops = drops("tool_shovel_iron", 7, "dirt", 100);
        long doubled = count(drops, "Drops: [2 Dirt]");
        // About half of 100 doubled, and every line must be either 1 or 2 dirt.
        assertTrue(doubled > 30 && doubled < 70 && doubled + count(drops, "Drops: [1 Dirt]") == 100, drops.toString());
    }

    @Test
    void anEconomicalHoeDoublesEveryCropDrop() {
        // Twice the plain 1 Wheat, 2 Seeds seen with modifier 999, on all 20 harvests.
        assertEquals(20, count(drops("tool_hoe_iron", 5, "crops_wheat", 20), "Drops: [2 Wheat, 4 Seeds]"));
    }

    @Test
    void aHoeWithModifierNineHundredNinetyNineLeavesCropDropsAsTheyAre() {
        assertEquals(List.of("Drops: [1 Wheat, 2 Seeds]"), drops("tool_hoe_iron", 999, "crops_wheat", 1));
    }

    @Test
    void aRecklessHoeClearsACropDropAboutThreeTimesInFour() {
        // Counts harvests that still drop wheat; 10 to 40 of 100 fits one in four kept.
        long kept = drops("tool_hoe_iron", 6, "crops_wheat", 100).stream().filter(d -> d.contains("1 Wheat")).count();
        assertTrue(kept > 10 && kept < 40, kept + " of 100 kept");
    }

    @Test
    void aMysticalHoeAddsAFlowerOrSeedAboutOneTimeInTen() {
        List<String> drops = drops("tool_hoe_iron", 7, "crops_wheat", 100);
        // A plain wheat drop lists two entries, so each entry past two is an extra. For example,
        // "[1 Wheat, 2 Seeds, 1 Rose]" adds 1.
        long extras = drops.stream().mapToLong(d -> d.split(", ").length - 2).sum();
        assertTrue(extras > 8 && extras < 40, drops.toString());
    }

    @Test
    void anInstantPickupBlockGoesIntoTheInventory() {
        String out = GameSession.client("give minecraft:item/tool_hoe_iron", "nbt Modifier 1", "mine minecraft:block/flower_red", "inventory");
        // Nothing drops; the rose lands in slot 6, next to the hoe in slot 5.
        assertTrue(out.contains("Drops: []\n> inventory\n  slot 5: 1 \u00A7eFrugal Iron Hoe\n  slot 6: 1 Rose\n"), out);
    }

    @Test
    void withClumpingOffEachItemDropsOnItsOwn() {
        String out = GameSession.client("give minecraft:item/tool_hoe_iron", "nbt Modifier 0", "clumping off", "mine minecraft:block/crops_wheat");
        // With clumping off, the two seeds are listed separately instead of as "2 Seeds".
        assertTrue(out.contains("Drops: [1 Wheat, 1 Seeds, 1 Seeds]"), out);
    }
}

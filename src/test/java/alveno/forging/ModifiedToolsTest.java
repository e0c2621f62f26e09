/*
 * Gives iron tools a Modifier NBT value and checks the effects in the printed output. These
 * include the name and stat line from "info", mining speed, attack damage, knockback, burning and
 * wear. Modifier 999 must behave like no modifier, and random effects are checked as rates over
 * many attacks after a fixed seed.
 */
package alveno.forging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ModifiedToolsTest {
    /**
     * For example, repeat(2, "attack", "give x") gives ["give x", "attack", "attack"].
     */
    private static List<String> repeat(int times, String action, String... before) {
        List<String> actions = new ArrayList<>(List.of(before));
        for (int i = 0; i < times; i++) actions.add(action);
        return actions;
    }

    private static int count(String text, String part) {
        // Counts occurrences the same way as count in CraftingTest.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    void eachToolKindShowsItsModifierAndStatAndUnmodifiedToolsTheGameValue() {
        // Each tool is inspected once unmodified and once after its modifier is set.
        String out = GameSession.client(
                "give minecraft:item/tool_sword_iron", "info", "nbt Modifier 5", "info",
                "give minecraft:item/tool_pickaxe_iron", "info", "nbt Modifier 2", "info",
                "give minecraft:item/tool_shovel_iron", "info", "nbt Modifier 6", "info",
                "give minecraft:item/tool_axe_iron", "info", "nbt Modifier 4", "info",
                "give minecraft:item/tool_hoe_iron", "info", "nbt Modifier 7", "info");
        assertTrue(out.contains("Name: Iron Sword\nDescription: A sword.\n\u00A7fAttack Damage: 8\u00A7o (+0.0%)"), out);
        // 8 + (int) (8 × 0.6) = 8 + 4 = 12, shown as +60.0%.
        assertTrue(out.contains("Name: \u00A7dLegendary Iron Sword\nDescription: A sword.\n\u00A7fAttack Damage: 12\u00A7o (+60.0%)"), out);
        assertTrue(out.contains("Efficiency: 6\u00A7o (+0.0%)"), out);
        // Pickaxe efficiency goes from 6 to 9, shown as +50.0%.
        assertTrue(out.contains("Name: \u00A7bEfficient Iron Pickaxe\nDescription: Mines stone and ores.\n\u00A7fEfficiency: 9\u00A7o (+50.0%)"), out);
        assertTrue(out.contains("Name: \u00A78Gentle Iron Shovel\nDescription: Digs dirt.\n\u00A7fEfficiency: 2\u00A7o (-80.0%)"), out);
        // Knockback is shown as a percentage of the base rather than a change. Weak gives 0.4 ×
        // 30% = 0.12.
        assertTrue(out.contains("Knockback: 0.4\u00A7o (100.0%)"), out);
        assertTrue(out.contains("Name: \u00A78Weak Iron Axe\nDescription: Chops wood.\n\u00A7fKnockback: 0.12\u00A7o (30.0%)"), out);
        assertTrue(out.contains("Harvest: 1.0x"), out);
        // The hoe shows a harvest multiplier, 1.0x unmodified and 1.6x when Mystical, followed by
        // a Mystical description line.
        assertTrue(out.contains("Name: \u00A75Mystical Iron Hoe\nDescription: Tills and harvests.\n\u00A7fHarvest: 1.6x\u00A7o\u00A7r\n"
                + "\u00A72\u00A7oMystical: \u00A78\u00A7r\u00A78Crops have a 10% chance"), out);
    }

    @Test
    void modifierNineHundredNinetyNineShowsQuestionMarksInNameAndDescription() {
        String out = GameSession.client("give minecraft:item/tool_pickaxe_iron", "nbt Modifier 999", "info");
        assertTrue(out.contains("Name: \u00A7o??? Iron Pickaxe\nDescription: \u00A7o???\n"), out);
    }

    @Test
    void toolsWithModifierNineHundredNinetyNineMineAndHitLikeUnmodifiedOnes() {
        String out = GameSession.client("give minecraft:item/tool_pickaxe_iron", "nbt Modifier 999", "mine minecraft:block/ore_iron_stone",
                "give minecraft:item/tool_shovel_iron", "nbt Modifier 999", "mine minecraft:block/dirt",
                "give minecraft:item/tool_sword_iron", "nbt Modifier 999", "attack", "give minecraft:item/tool_axe_iron", "nbt Modifier 999", "attack");
        // Pickaxe on ore and shovel on dirt both mine at 6.0. The sword hits for 8 and the axe for
        // 5, each with the unmodified 0.4 knockback and no burning.
        assertEquals(List.of("Mining speed: 6.0", "Mining speed: 6.0", "Damage: 8, mob motion: (0.400, 0.400, 0.000), burning: false",
                "Damage: 5, mob motion: (0.400, 0.400, 0.000), burning: false"), out.lines().filter(l -> l.startsWith("Mining") || l.startsWith("Damage")).toList());
    }

    @Test
    void swordDamageFollowsItsModifierWithTheBonusTruncated() {
        String out = GameSession.client("give minecraft:item/tool_sword_iron", "nbt Modifier 1", "attack",
                "nbt Modifier 6", "attack", "info");
        assertTrue(out.contains("Damage: 9,"), out); // 8 + (int) 1.6
        assertTrue(out.contains("Damage: 4,"), out); // 8 + (int) -4.8
        // Two attacks leave wear 2 of 250, one per hit.
        assertTrue(out.contains("Wear: 2/250"), out);
    }

    @Test
    void aMysticalSwordSetsTheMobBurningAboutOneHitInFour() {
        // 200 attacks after seed 7; 30 to 70 burning fits about 50, one in four.
        String out = GameSession.client(repeat(200, "attack", "give minecraft:item/tool_sword_iron", "nbt Modifier 7", "seed 7")
                .toArray(String[]::new));
        int burning = count(out, "burning: true");
        assertTrue(burning > 30 && burning < 70, burning + " of 200");
    }

    @Test
    void miningSpeedOfPickaxeAndShovelFollowsTheModifierOnTheirOwnBlocks() {
        String out = GameSession.client("give minecraft:item/tool_pickaxe_iron", "nbt Modifier 5", "mine minecraft:block/stone",
                "nbt Modifier 3", "mine minecraft:block/stone", "give minecraft:item/tool_shovel_iron", "nbt Modifier 2",
                "mine minecraft:block/dirt", "mine minecraft:block/stone");
        List<String> speeds = out.lines().filter(l -> l.startsWith("Mining speed")).toList();
        // The pickaxe mines stone at 10.0 with modifier 5 and 5.0 with modifier 3. The shovel
        // mines dirt at 9.0 with modifier 2 but stone only at 1.0.
        assertEquals(List.of("Mining speed: 10.0", "Mining speed: 5.0", "Mining speed: 9.0", "Mining speed: 1.0"), speeds);
    }

    @Test
    void aGreatAxePushesTwiceAsFarAndAMysticalOneSometimesFlings() {
        // The session holds one plain hit, one hit at modifier 5 and then 30 hits at modifier 7.
        // That makes 32 Damage lines, and only the last 30 are counted below.
        String out = GameSession.client(repeat(30, "attack", "give minecraft:item/tool_axe_iron", "attack", "nbt Modifier 5", "attack",
                "nbt Modifier 7", "seed 3").toArray(String[]::new));
        List<String> motions = out.lines().filter(l -> l.startsWith("Damage")).toList();
        assertTrue(motions.get(0).contains("motion: (0.400, 0.400,"), motions.get(0));
        assertTrue(motions.get(1).contains("motion: (0.800, 0.400,"), motions.get(1));
        // A mystical hit either flings to (1.040, 1.200) or pushes to 0.520, which is 0.4 × 1.3.
        // Every one of the 30 must be one or the other.
        long flung = motions.stream().filter(m -> m.contains("motion: (1.040, 1.200,")).count();
        long plain = motions.stream().filter(m -> m.contains("motion: (0.520, 0.400,")).count();
        assertTrue(flung > 3 && flung + plain == 30, motions.toString());
    }
}

/*
 * Drives client game sessions with typed actions and checks what they print. "use" opens a
 * workbench, "put slot item" fills grid slots, "take 0" takes the result, and "inventory" switches
 * to the player's own grid. The tests cover recipe registration, which grid each mod recipe fits,
 * the modifier a crafted tool gets, label renaming, and a grid that matches no recipe.
 */
package alveno.forging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class CraftingTest {
    /**
     * First action of any session that needs the 3x3 grid rather than the inventory's 2x2 one.
     */
    private static final String WORKBENCH = "use minecraft:block/workbench";

    /** The actions that lay the given items into grid slots 1.. of the open menu and take the result. */
    private static List<String> craft(String... slotsAndItems) {
        List<String> actions = new ArrayList<>();
        for (String slotAndItem : slotsAndItems) actions.add("put " + slotAndItem);
        actions.add("take 0");
        return actions;
    }

    private static String client(List<String> actions) {
        return GameSession.client(actions.toArray(String[]::new));
    }

    @Test
    void allThreeModRecipesAreRegistered() {
        // The "recipes" action prints every registered recipe key, and each mod recipe must appear
        // under forging:workbench/.
        String out = GameSession.client("recipes");
        for (String key : List.of("smithing_table", "smithing_stone", "sharpening_stone"))
            assertTrue(out.contains("forging:workbench/" + key), out);
    }

    @Test
    void modRecipesCraftAtTheWorkbenchAndTheSmallOnesInTheInventory() {
        List<String> actions = new ArrayList<>(List.of(WORKBENCH));
        // At the workbench the table, smithing stone and sharpening stone are crafted once each.
        // The table and stone use 2x2 shapes here, slots 1,2,4,5 and 5,6,8,9, so they can be
        // repeated in the inventory's slots 1 to 4.
        actions.addAll(craft("1 minecraft:item/ingot_steel", "2 minecraft:item/ingot_steel", "4 minecraft:block/planks_oak", "5 minecraft:block/planks_birch"));
        actions.addAll(craft("5 minecraft:item/ingot_iron", "6 minecraft:block/stone", "8 minecraft:block/stone", "9 minecraft:item/ingot_iron"));
        actions.addAll(craft("1 minecraft:item/diamond", "2 minecraft:item/diamond", "3 minecraft:item/diamond", "4 minecraft:item/diamond",
                "5 minecraft:block/stone", "6 minecraft:item/diamond", "7 minecraft:item/diamond", "8 minecraft:item/diamond", "9 minecraft:item/diamond"));
        actions.add("inventory");
        actions.addAll(craft("1 minecraft:item/ingot_steel", "2 minecraft:item/ingot_steel", "3 minecraft:block/planks_birch", "4 minecraft:block/planks_birch"));
        actions.addAll(craft("1 minecraft:item/ingot_iron", "2 minecraft:block/stone", "3 minecraft:block/stone", "4 minecraft:item/ingot_iron"));
        String out = client(actions);
        // Two of each 2x2 recipe, one per grid, but only one sharpening stone, whose 3x3 shape
        // fits only the workbench; each smithing stone craft yields 2.
        assertEquals(2, count(out, "Took 1 Smithing Table"), out);
        assertEquals(2, count(out, "Took 2 Smithing Stone"), out);
        assertEquals(1, count(out, "Took 1 Sharpening Stone"), out);
    }

    @Test
    void craftedToolsGetAModifierOfTheirOwnKindAndCraftsDiffer() {
        // Each row holds the tool name, then the grid slots it fills, in recipe order.
        String[][] tools = {
                {"Sword", "2", "5", "8"}, {"Shovel", "2", "5", "8"}, {"Pickaxe", "1", "2", "3", "5", "8"},
                {"Axe", "1", "2", "4", "5", "8"}, {"Hoe", "1", "2", "5", "8"}};
        // Same order as tools, so index t pairs each tool with its own modifier list.
        List<List<ToolModifier>> lists = List.of(ToolModifier.SWORD_MODIFIERS, ToolModifier.SHOVEL_MODIFIERS,
                ToolModifier.PICKAXE_MODIFIERS, ToolModifier.AXE_MODIFIERS, ToolModifier.HOE_MODIFIERS);
        List<String> actions = new ArrayList<>(List.of(WORKBENCH));
        for (String[] tool : tools) {
            int sticks = tool[0].equals("Sword") ? 1 : 2;
            for (int i = 0; i < 4; i++) {
                for (int s = 1; s < tool.length; s++)
                    actions.add("put " + tool[s] + (s < tool.length - sticks ? " minecraft:item/ingot_iron" : " minecraft:item/stick"));
                actions.add("take 0");
            }
        }
        String out = client(actions);
        Set<String> pickaxeNames = new HashSet<>();
        for (int t = 0; t < tools.length; t++) {
            // Captures the word before "Iron <Tool>", skipping an optional § colour code. Each
            // captured word must equal name() of a modifier in that tool's list.
            Matcher m = Pattern.compile("Took 1 (?:\u00A7.)?(\\w+) Iron " + tools[t][0]).matcher(out);
            int found = 0;
            while (m.find()) {
                String name = m.group(1);
                assertTrue(lists.get(t).stream().anyMatch(mod -> mod.name().equals(name)), name + " on a " + tools[t][0]);
                // t == 2 is the Pickaxe row.
                if (t == 2) pickaxeNames.add(name);
                found++;
            }
            // Each tool was crafted four times, so exactly four matches are expected.
            assertEquals(4, found, out);
        }
        // Four pickaxes can roll the same modifier by chance. Up to three fresh sessions replay
        // the actions, stopping as soon as two distinct names are seen.
        for (int i = 0; i < 3 && pickaxeNames.size() < 2; i++) {
            Matcher m = Pattern.compile("Took 1 (?:\u00A7.)?(\\w+) Iron Pickaxe").matcher(client(actions));
            while (m.find()) pickaxeNames.add(m.group(1));
        }
        assertTrue(pickaxeNames.size() > 1, "every crafted pickaxe got " + pickaxeNames);
    }

    @Test
    void aLabelRenamesAToolWithoutRerollingItsModifier() {
        List<String> actions = new ArrayList<>(List.of(WORKBENCH));
        // Crafts an iron sword and prints its name. "1 hand" then puts the held sword in slot 1
        // with a label in slot 9.
        actions.addAll(craft("2 minecraft:item/ingot_iron", "5 minecraft:item/ingot_iron", "8 minecraft:item/stick"));
        actions.add("info");
        actions.addAll(craft("1 hand", "9 minecraft:item/label"));
        actions.add("info");
        String out = client(actions);
        // Group 1 keeps the colour code and modifier word with its trailing space from the first
        // name. For example, "§bEfficient " must reappear as "Name: §bEfficient §oLabelled Iron
        // Sword".
        Matcher m = Pattern.compile("Name: ((?:\u00A7.)?\\w+ )Iron Sword").matcher(out);
        assertTrue(m.find(), out);
        assertTrue(out.contains("Name: " + m.group(1) + "\u00A7oLabelled Iron Sword"), out);
    }

    @Test
    void aGridThatMatchesNothingGivesNothingAndKeepsItsItems() {
        // A stick and a diamond in the inventory grid match no recipe, so "take 0" prints a
        // refusal and the second "inventory" lists what is left.
        String out = client(List.of("inventory", "put 1 minecraft:item/stick", "put 4 minecraft:item/diamond", "take 0", "inventory"));
        assertTrue(out.contains("Nothing to take."), out);
        // The listing must end with exactly the two untouched slots.
        assertTrue(out.endsWith("  slot 1: 1 Stick\n  slot 4: 1 Diamond\n"), out);
    }

    private static int count(String text, String part) {
        // Pattern.quote makes part literal, and limit -1 keeps trailing empty pieces, so pieces
        // minus one counts every occurrence. For example, "ab ab" split on "ab" gives ["", " ",
        // ""], which is 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}

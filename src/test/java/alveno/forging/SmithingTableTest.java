/*
 * Runs the mod's smithing table through typed actions: a pickaxe goes in slot 0 and a stone in
 * slot 1, and the result is taken from slot 2. The tests check the modifier each stone gives, the
 * sound and the inputs left over, the server's packet path, repair with a sharpening stone, a
 * non-tool input and the drawn screen.
 */
package alveno.forging;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SmithingTableTest {
    private static final String TABLE = "use forging:block/smithing_workbench";

    /** Smiths a pickaxe, two of them in slot 0, with two of the given stone in slot 1. */
    private static String smith(boolean client, String stone) {
        // Two of each input, so one of each left after a single take shows one is used per result.
        String[] actions = {TABLE, "put 0 minecraft:item/tool_pickaxe_iron 2", "put 1 forging:item/" + stone + " 2", "take 2", "info"};
        return client ? GameSession.client(actions) : GameSession.server(actions);
    }

    private static void assertSmithed(String out, String stone, String modifier) {
        assertTrue(out.contains("Sound: forging:smith (GUI_SOUNDS)\n"), out);
        // (?s) lets .* span lines, and the § colour code before the modifier is optional.
        assertTrue(out.matches("(?s).*Took 1 (\u00A7.)?" + modifier + " Iron Pickaxe\n  slot 0: 1 Iron Pickaxe\n  slot 1: 1 " + stone + "\n.*"), out);
    }

    @Test
    void aSmithingStoneGivesARandomModifierAndUsesOneOfEachInput() {
        String out = smith(true, "smithing_stone");
        // Any modifier the pickaxe can get.
        assertSmithed(out, "Smithing Stone", "(Standard|Adept|Efficient|Inept|Crude|Mighty|Broken)");
    }

    @Test
    void theLegendaryStoneGivesTheBestModifier() {
        assertSmithed(smith(true, "smithing_stone_legendary"), "Legendary Smithing Stone", "Mighty");
    }

    @Test
    void theGoldenStoneGivesTheMysticalModifier() {
        assertSmithed(smith(true, "smithing_stone_golden"), "Golden Smithing Stone", "Mystical");
    }

    @Test
    void onTheServerTheTableOpensByPacketAndTheGoldenStoneStillGivesMystical() {
        String out = smith(false, "smithing_stone_golden");
        // On the server the menu opens by an open-container packet of size 3, one per table slot.
        assertTrue(out.contains("Packet sent: open container: window 1, screen 30, title forging.container.smithing_table, size 3\n"
                + "Menu open: MenuSmithingTable (window 1)"), out);
        assertSmithed(out, "Golden Smithing Stone", "Mystical");
    }

    @Test
    void aSharpeningStoneRepairsAWornToolAndKeepsItsModifier() {
        // One stone mined with a Mystical pickaxe wears it to 1. "put 0 hand" then puts that
        // pickaxe in the tool slot beside a sharpening stone.
        String out = GameSession.client(TABLE, "give minecraft:item/tool_pickaxe_iron", "nbt Modifier 7", "mine minecraft:block/stone",
                "info", "put 0 hand", "put 1 forging:item/sharpening_stone", "take 2", "info");
        assertTrue(out.contains("Wear: 1/250"), out);
        assertTrue(out.contains("Took 1 \u00A75Mystical Iron Pickaxe"), out);
        // The result keeps Mystical and its wear is back to 0.
        assertTrue(out.endsWith("Wear: 0/250\n"), out);
    }

    @Test
    void aNonToolGivesNoResult() {
        String out = GameSession.client(TABLE, "put 0 minecraft:item/stick", "put 1 forging:item/smithing_stone", "take 2");
        // A stick is no tool, so slot 2 stays empty.
        assertTrue(out.endsWith("Nothing to take.\n"), out);
    }

    @Test
    void theScreenDrawsItsTranslatedLabelsOnItsBackground() {
        String out = GameSession.client(TABLE, "screen");
        assertTrue(out.contains("Screen opened: ScreenSmithingTable"), out);
        assertTrue(out.contains("Texture bound: /assets/forging/textures/gui/container/smithing_table.png\n"), out);
        assertTrue(out.contains("Text \"Smithing Table\" at (8,6) colour 4210752\nText \"Inventory\" at (8,72) colour 4210752\n"), out);
    }
}

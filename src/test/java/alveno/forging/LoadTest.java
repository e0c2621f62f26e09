/*
 * Checks what the mod registers at start in client and server sessions. This covers item and block
 * IDs read from the config written on first start, the golden stone in two loot tables,
 * client-only block and item models, and creative inventory groups.
 */
package alveno.forging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Gives the four stones and the table in the order their IDs follow.
     */
    private static final String[] GIVE_ALL = {"give forging:item/smithing_stone", "give forging:item/smithing_stone_legendary",
            "give forging:item/smithing_stone_golden", "give forging:item/sharpening_stone", "give forging:block/smithing_workbench"};

    /**
     * Items take item to item + 3 and the table takes block. For example, with 17000 and 900, the
     * sharpening stone is 17003.
     */
    private static void assertIds(String out, int item, int block) {
        assertTrue(out.contains("Gave 1 Smithing Stone (forging:item/smithing_stone, id " + item + ")"), out);
        assertTrue(out.contains("Gave 1 Legendary Smithing Stone (forging:item/smithing_stone_legendary, id " + (item + 1) + ")"), out);
        assertTrue(out.contains("Gave 1 Golden Smithing Stone (forging:item/smithing_stone_golden, id " + (item + 2) + ")"), out);
        assertTrue(out.contains("Gave 1 Sharpening Stone (forging:item/sharpening_stone, id " + (item + 3) + ")"), out);
        assertTrue(out.contains("Gave 1 Smithing Table (forging:block/smithing_workbench, id " + block + ")"), out);
    }

    @Test
    void itemsAndTheTableTakeConsecutiveIdsFromTheConfigWrittenOnFirstStart() throws IOException {
        Path gameDir = GameSession.newGameDir();
        // A fresh game folder has no config yet, so the server writes the defaults and uses them.
        assertIds(GameSession.run("server", gameDir, GIVE_ALL), 17000, 900);
        Path config = gameDir.resolve("config/forging.toml");
        // Rewrites the file the server wrote; the client, started in the same folder, must pick up
        // the new values.
        Files.writeString(config, Files.readString(config).replace("17000", "20000").replace("900", "500"));
        assertIds(GameSession.run("client", gameDir, GIVE_ALL), 20000, 500);
    }

    @Test
    void theGoldenStoneIsDrawnFromDungeonChestsOnceInTheBagAndFromHangingDungeons() {
        // Each loot action prints draw counts and then a Bag line, dungeon first and hanging
        // second.
        String out = GameSession.client("seed 5", "loot dungeon 200", "loot hanging 100");
        Matcher draws = Pattern.compile("Golden Smithing Stone=(\\d+)").matcher(out);
        // The first count found belongs to the dungeon draws, and the second find, at 428, to the
        // hanging ones.
        assertTrue(draws.find() && Integer.parseInt(draws.group(1)) > 3, out);
        assertTrue(out.contains("Bag: [Iron Ingot, Wheat, Diamond, Golden Smithing Stone]\n"), out);
        assertTrue(draws.find() && Integer.parseInt(draws.group(1)) > 3, out);
        assertTrue(out.contains("Bag: [Iron Ingot, Stick, Golden Smithing Stone]\n"), out);
    }

    @Test
    void theClientRegistersTheBlockAndItemModelsWithTheirTextures() {
        // No actions are needed, since models are printed while the client starts.
        String out = GameSession.client();
        String block = "/assets/forging/textures/block/smithing_workbench/";
        // Top and bottom have their own textures, while all four sides share side.png.
        assertTrue(out.contains("Block model forging:block/smithing_workbench: {BOTTOM=" + block + "bottom.png, TOP=" + block + "top.png, NORTH="
                + block + "side.png, SOUTH=" + block + "side.png, WEST=" + block + "side.png, EAST=" + block + "side.png}"), out);
        for (String item : new String[]{"smithing_stone", "smithing_stone_legendary", "smithing_stone_golden", "sharpening_stone"})
            assertTrue(out.contains("Item model forging:item/" + item + ": /assets/forging/textures/item/" + item + ".png"), out);
        // The server output must not contain "model" anywhere.
        assertEquals(-1, GameSession.server().indexOf("model"));
    }

    @Test
    void theCreativeInventoryListsTheStonesUnderDropsAndTheTableUnderWorkbenches() {
        // Each creative action prints one group with the items it lists.
        String out = GameSession.client("creative drops", "creative workbenches");
        assertTrue(out.contains("DROPS: [Smithing Stone, Legendary Smithing Stone, Golden Smithing Stone, Sharpening Stone]"), out);
        assertTrue(out.contains("WORKBENCHES: [Smithing Table]"), out);
    }
}

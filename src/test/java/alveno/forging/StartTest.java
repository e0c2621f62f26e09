/*
 * Starts a client and a server, each with the same three actions, and checks that start succeeded.
 * Each must print the mod's start message and an unmodified pickaxe's efficiency line, refuse an
 * unknown mod item, and print no exception.
 */
package alveno.forging;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * The info line on a plain pickaxe shows the tool code is in place, and the unknown item must
     * be refused.
     */
    private static final String[] SESSION = {"give minecraft:item/tool_pickaxe_iron", "info", "give forging:item/nothing"};

    private static void assertStarted(String out) {
        assertTrue(out.contains("ForgingMod initialized."), out);
        assertTrue(out.contains("Efficiency: 6\u00A7o (+0.0%)"), out);
        assertTrue(out.contains("Unknown item: forging:item/nothing"), out);
        assertFalse(out.contains("Exception"), out);
    }

    @Test
    void clientStartWeavesTheMixins() {
        String out = GameSession.client(SESSION);
        assertStarted(out);
        assertTrue(out.contains("Game started (client)"), out);
    }

    @Test
    void serverStartWeavesTheMixins() {
        String out = GameSession.server(SESSION);
        assertStarted(out);
        assertTrue(out.contains("Game started (server)"), out);
    }
}

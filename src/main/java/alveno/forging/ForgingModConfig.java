package alveno.forging;

import java.util.Map;

import turniplabs.halplibe.util.TomlConfigHandler;

public class ForgingModConfig {
    /**
     * Read from config/forging.toml, which is written with these defaults on first start. The
     * defaults lie clear of the game's own block and item IDs.
     */
    public static final TomlConfigHandler CFG = new TomlConfigHandler(ForgingMod.MOD_ID,
            Map.of("IDs", Map.of("startingBlockID", 900, "startingItemID", 17000)));
}

// Stand-in for HalpLibe's TOML config handler: reads config/<modId>.toml under the game's folder, first writing it
// with the defaults when it is missing. Parsing and writing are handed to the toml4j library.
package turniplabs.halplibe.util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

public class TomlConfigHandler {
    private final Toml toml;

    /** defaults: category -> (key -> value), as in the file. */
    public TomlConfigHandler(String modId, Map<String, Map<String, Object>> defaults) {
        File file = new File(System.getProperty("game.dir", "."), "config/" + modId + ".toml");
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                new TomlWriter().write(defaults, file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        toml = new Toml().read(file);
    }

    public int getInt(String key) {
        return toml.getLong(key).intValue();
    }
}

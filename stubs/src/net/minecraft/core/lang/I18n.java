// Stand-in for the game's translations: reads lang/<namespace>/en_US.lang of the game and of each registered mod.
package net.minecraft.core.lang;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class I18n {
    public static final List<String> NAMESPACES = new ArrayList<>(List.of("minecraft"));
    private static I18n instance;
    private final Properties entries = new Properties();

    public static I18n getInstance() {
        if (instance == null) {
            instance = new I18n();
            for (String namespace : NAMESPACES) instance.load("/lang/" + namespace + "/en_US.lang");
        }
        return instance;
    }

    private void load(String path) {
        try (InputStream in = I18n.class.getResourceAsStream(path)) {
            if (in != null) entries.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String translateKey(String key) {
        return entries.getProperty(key, key);
    }
}

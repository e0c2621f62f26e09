// Stand-in for the game's sound list: reads a mod's assets/<modId>/sounds.json ({"name": {"sounds": [file, ...]}})
// and registers <modId>:<name>, failing on a sound file that is missing. Nothing is played.
package net.minecraft.core.sound;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class SoundTypes {
    private static final Set<String> SOUNDS = new HashSet<>();

    public static void loadSoundsJson(String modId) {
        InputStream in = SoundTypes.class.getResourceAsStream("/assets/" + modId + "/sounds.json");
        if (in == null) throw new IllegalStateException("No sounds.json for " + modId);
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        sounds.entrySet().forEach(e -> {
            e.getValue().getAsJsonObject().getAsJsonArray("sounds").forEach(file -> {
                if (SoundTypes.class.getResource("/assets/" + modId + "/sounds/" + file.getAsString()) == null)
                    throw new IllegalStateException("Missing sound file " + file.getAsString());
            });
            SOUNDS.add(modId + ":" + e.getKey());
        });
    }

    public static boolean isRegistered(String sound) {
        return SOUNDS.contains(sound);
    }
}

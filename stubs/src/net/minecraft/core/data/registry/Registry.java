// Stand-in for the game's registry: entries by key, in order; a key registered twice keeps the last entry.
package net.minecraft.core.data.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Registry<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    public void register(String key, T value) {
        entries.put(key, value);
    }

    public T getItem(String key) {
        return entries.get(key);
    }

    public Collection<String> keys() {
        return entries.keySet();
    }

    public Collection<T> getAllRecipes() {
        return entries.values();
    }

    public int getNumericIdOfKey(String key) {
        return new ArrayList<>(entries.keySet()).indexOf(key);
    }

    public int getNumericIdOfItem(T value) {
        return new ArrayList<>(entries.values()).indexOf(value);
    }
}

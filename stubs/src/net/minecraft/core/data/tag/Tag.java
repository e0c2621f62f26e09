// Stand-in for the game's tags: one instance a name.
package net.minecraft.core.data.tag;

import java.util.HashMap;
import java.util.Map;

public final class Tag<T> {
    private static final Map<String, Tag<?>> TAGS = new HashMap<>();

    public final String name;

    private Tag(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public static <T> Tag<T> of(String name) {
        return (Tag<T>) TAGS.computeIfAbsent(name, Tag::new);
    }
}

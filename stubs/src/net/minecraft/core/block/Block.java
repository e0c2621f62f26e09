// Stand-in for the game's block: registered by its namespaced key, with its own item, tags and drops.
package net.minecraft.core.block;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.sound.BlockSounds;

public class Block<T extends BlockLogic> {
    public static final Map<String, Block<?>> REGISTRY = new LinkedHashMap<>();

    public final String key;
    public final int id;
    public final Item item;
    public final T logic;
    private final Set<Tag<Block<?>>> tags = new HashSet<>();
    public BlockSounds sound;
    public float hardness;
    public Supplier<TileEntity> tileEntity;
    public Supplier<ItemStack[]> drops = () -> new ItemStack[]{getDefaultStack()};

    public Block(String key, int id, Function<Block<T>, T> logic) {
        this.key = key;
        this.id = id;
        this.item = new Item(key.substring(key.lastIndexOf('/') + 1), key, id);
        this.logic = logic.apply(this);
        REGISTRY.put(key, this);
    }

    @SafeVarargs
    public final void withTags(Tag<Block<?>>... tags) {
        this.tags.addAll(List.of(tags));
    }

    public boolean hasTag(Tag<Block<?>> tag) {
        return tags.contains(tag);
    }

    public ItemStack getDefaultStack() {
        return new ItemStack(this);
    }
}

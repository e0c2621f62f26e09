// Stand-in for the game's block tags.
package net.minecraft.core.block.tag;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;

public class BlockTags {
    public static final Tag<Block<?>> MINEABLE_BY_AXE = Tag.of("mineable_by_axe");
    public static final Tag<Block<?>> MINEABLE_BY_PICKAXE = Tag.of("mineable_by_pickaxe");
    public static final Tag<Block<?>> MINEABLE_BY_SHOVEL = Tag.of("mineable_by_shovel");
    public static final Tag<Block<?>> MINEABLE_BY_HOE = Tag.of("mineable_by_hoe");
    public static final Tag<Block<?>> INSTANT_PICKUP = Tag.of("instant_pickup");
}

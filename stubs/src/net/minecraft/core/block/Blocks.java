// Stand-in for the game's block list: only the blocks the mod's jobs need.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Materials;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.player.inventory.menu.MenuCrafting;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

public class Blocks {
    public static final Block<?> STONE = block("stone", 1, BlockTags.MINEABLE_BY_PICKAXE);
    public static final Block<?> COBBLE_STONE = block("cobble_stone", 2, BlockTags.MINEABLE_BY_PICKAXE);
    public static final Block<?> ORE_IRON_STONE = block("ore_iron_stone", 3, BlockTags.MINEABLE_BY_PICKAXE);
    public static final Block<?> DIRT = block("dirt", 4, BlockTags.MINEABLE_BY_SHOVEL);
    public static final Block<?> PLANKS_OAK = block("planks_oak", 5, BlockTags.MINEABLE_BY_AXE);
    public static final Block<?> PLANKS_BIRCH = block("planks_birch", 6, BlockTags.MINEABLE_BY_AXE);
    public static final Block<?> CROPS_WHEAT = block("crops_wheat", 7, BlockTags.MINEABLE_BY_HOE);
    public static final Block<?> FLOWER_RED = block("flower_red", 8, BlockTags.INSTANT_PICKUP);
    public static final Block<?> FLOWER_ORANGE = block("flower_orange", 9, null);
    public static final Block<?> FLOWER_YELLOW = block("flower_yellow", 10, null);
    public static final Block<?> FLOWER_LIGHT_BLUE = block("flower_light_blue", 11, null);
    public static final Block<?> FLOWER_PURPLE = block("flower_purple", 12, null);
    public static final Block<?> FLOWER_PINK = block("flower_pink", 13, null);
    public static final Block<?> MUSHROOM_RED = block("mushroom_red", 14, null);
    public static final Block<?> MUSHROOM_BROWN = block("mushroom_brown", 15, null);
    public static final Block<?> WORKBENCH = new Block<>("minecraft:block/workbench", 16, b -> new BlockLogic(b, Materials.WOOD) {
        @Override
        public boolean onBlockRightClicked(World world, TilePosc tilePos, Player player) {
            player.containerMenu = new MenuCrafting(player.inventory);
            return true;
        }
    });

    static {
        STONE.drops = () -> new ItemStack[]{COBBLE_STONE.getDefaultStack()};
        // Wheat drops are fixed whatever the growth stage, unlike the game, where unripe wheat
        // yields only seeds.
        CROPS_WHEAT.drops = () -> new ItemStack[]{new ItemStack(Items.WHEAT), new ItemStack(Items.SEEDS_WHEAT, 2)};
    }

    private static Block<?> block(String name, int id, Tag<Block<?>> tag) {
        // Each block made here gets wood material, unlike the game, where stone, dirt and the
        // others have their own.
        Block<?> block = new Block<>("minecraft:block/" + name, id, b -> new BlockLogic(b, Materials.WOOD));
        if (tag != null) block.withTags(tag);
        return block;
    }
}

// Stand-in for the game's shovel.
package net.minecraft.core.item.tool;

import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemToolShovel extends ItemTool {
    public ItemToolShovel(String name, String nsId, int id, ToolMaterial material) {
        super(name, nsId, id, 1, material, BlockTags.MINEABLE_BY_SHOVEL);
    }
}

// Stand-in for the game's axe.
package net.minecraft.core.item.tool;

import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemToolAxe extends ItemTool {
    public ItemToolAxe(String name, String nsId, int id, ToolMaterial material) {
        super(name, nsId, id, 3, material, BlockTags.MINEABLE_BY_AXE);
    }
}

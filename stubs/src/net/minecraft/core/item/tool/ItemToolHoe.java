// Stand-in for the game's hoe.
package net.minecraft.core.item.tool;

import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemToolHoe extends ItemTool {
    public ItemToolHoe(String name, String nsId, int id, ToolMaterial material) {
        super(name, nsId, id, 0, material, BlockTags.MINEABLE_BY_HOE);
    }
}

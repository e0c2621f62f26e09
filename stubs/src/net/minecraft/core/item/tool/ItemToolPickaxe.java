// Stand-in for the game's pickaxe.
package net.minecraft.core.item.tool;

import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemToolPickaxe extends ItemTool {
    public ItemToolPickaxe(String name, String nsId, int id, ToolMaterial material) {
        super(name, nsId, id, 2, material, BlockTags.MINEABLE_BY_PICKAXE);
    }
}

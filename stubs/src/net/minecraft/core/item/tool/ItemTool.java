// Stand-in for the game's tool: fast on blocks with its tag, worn by use.
package net.minecraft.core.item.tool;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemTool extends Item {
    private final Tag<Block<?>> tagEffectiveAgainst;
    protected ToolMaterial material;
    private final int damageVsEntity;

    public ItemTool(String name, String nsId, int id, int damageDealt, ToolMaterial material, Tag<Block<?>> tagEffectiveAgainst) {
        super(name, nsId, id);
        this.tagEffectiveAgainst = tagEffectiveAgainst;
        this.material = material;
        this.damageVsEntity = damageDealt + material.getDamage();
        this.maxDamage = material.getDurability();
        setMaxStackSize(1);
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block<?> block) {
        return block.hasTag(tagEffectiveAgainst) ? material.getEfficiency(false) : 1F;
    }

    @Override
    public int getDamageVsEntity(ItemStack stack, Entity entity) {
        return damageVsEntity;
    }

    @Override
    public boolean hitEntity(ItemStack stack, Mob target, Mob attacker) {
        stack.damageItem(2);
        return true;
    }

    @Override
    public void onBlockDestroyed(ItemStack stack) {
        stack.damageItem(1);
    }
}

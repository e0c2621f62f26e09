// Stand-in for the game's sword: a weapon, not a tool; worn by each hit.
package net.minecraft.core.item.tool;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ToolMaterial;

/**
 * Unlike the game's sword, this gives no speed bonus on blocks and no wear from breaking them.
 */
public class ItemToolSword extends Item {
    private final int weaponDamage;

    public ItemToolSword(String name, String nsId, int id, ToolMaterial material) {
        super(name, nsId, id);
        this.weaponDamage = 4 + material.getDamage() * 2;
        this.maxDamage = material.getDurability();
        setMaxStackSize(1);
    }

    @Override
    public int getDamageVsEntity(ItemStack stack, Entity entity) {
        return weaponDamage;
    }

    @Override
    public boolean hitEntity(ItemStack stack, Mob target, Mob attacker) {
        stack.damageItem(1);
        return true;
    }
}

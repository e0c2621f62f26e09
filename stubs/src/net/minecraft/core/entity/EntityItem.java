// Stand-in for the game's dropped item entity.
package net.minecraft.core.entity;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class EntityItem extends Entity {
    public static boolean enableItemClumping = true;

    public final ItemStack item;

    public EntityItem(World world, ItemStack item) {
        super(world);
        this.item = item;
    }
}

// Stand-in for the game's block behaviour: what a block drops and what right-clicking it does.
package net.minecraft.core.block;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

public class BlockLogic {
    public final Block<?> block;

    /**
     * The material argument is dropped here, unlike the game's BlockLogic, which keeps it as the
     * block's material.
     */
    public BlockLogic(Block<?> block, Materials material) {
        this.block = block;
    }

    public ItemStack[] getBreakResult(World world, EnumDropCause cause, TilePosc tilePos, int data, TileEntity tileEntity) {
        return getBreakResult(world, cause, data, tileEntity);
    }

    public ItemStack[] getBreakResult(World world, EnumDropCause cause, int data, TileEntity tileEntity) {
        return block.drops.get();
    }

    public void dropWithCause(World world, EnumDropCause cause, TilePosc tilePos, int data, TileEntity tileEntity, Player player) {
        ItemStack[] drops = getBreakResult(world, cause, tilePos, data, tileEntity);
        if (drops == null) return;
        for (ItemStack drop : drops) world.dropItem(tilePos, drop);
    }

    /** Returns whether the click did something. */
    public boolean onBlockRightClicked(World world, TilePosc tilePos, Player player) {
        return false;
    }
}

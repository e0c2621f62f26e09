/*
 * Gives the smithing table block its right-click behaviour. The tile entity at the clicked
 * position is cast to TileEntitySmithingTable and passed to the player, cast to
 * IForgingModScreens, which opens it. A tile or player of another class makes its cast throw.
 */
package alveno.forging.tile;

import alveno.forging.gui.IForgingModScreens;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

public class BlockLogicSmithingTable extends BlockLogic {
    public BlockLogicSmithingTable(Block<?> block, Materials material) {
        super(block, material);
    }

    /**
     * Opens the smithing table for this block's tile entity; each side's player mixin decides how.
     */
    @Override
    public boolean onBlockRightClicked(World world, TilePosc tilePos, Player player) {
        ((IForgingModScreens) player).forging$displaySmithingTableScreen((TileEntitySmithingTable) world.getTileEntity(tilePos));
        // Returns true after opening, which reports the click as used by the block.
        return true;
    }
}

/*
 * Adds IForgingModScreens' forging$displaySmithingTableScreen to every Player as an empty method,
 * so calling it does nothing unless a subclass overrides it.
 */
package alveno.forging.mixin;

import alveno.forging.gui.IForgingModScreens;
import alveno.forging.tile.TileEntitySmithingTable;

import net.minecraft.core.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = Player.class, remap = false)
public class PlayerMixin implements IForgingModScreens {
    /**
     * Does nothing by default.
     */
    @Override
    public void forging$displaySmithingTableScreen(TileEntitySmithingTable tileEntity) {
    }
}

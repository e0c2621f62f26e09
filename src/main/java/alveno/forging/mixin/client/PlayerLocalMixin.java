/*
 * Adds the smithing-table screen method to the client-side local player through a mixin, so the
 * client opens the screen directly with no network round trip, using the player's own inventory
 * and the given tile entity.
 */
package alveno.forging.mixin.client;

import alveno.forging.gui.IForgingModScreens;
import alveno.forging.gui.ScreenSmithingTable;
import alveno.forging.tile.TileEntitySmithingTable;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.PlayerLocal;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(value = PlayerLocal.class, remap = false)
public abstract class PlayerLocalMixin extends Player implements IForgingModScreens {
    /**
     * Shadowed client instance that the injected method uses to show the screen.
     */
    @Shadow protected Minecraft mc;

    /**
     * Present only because Player needs a World constructor argument, so this abstract class
     * compiles.
     */
    protected PlayerLocalMixin(World world) {
        super(world);
    }

    @Override
    public void forging$displaySmithingTableScreen(TileEntitySmithingTable smithingTable) {
        // Builds the screen from this player's inventory and the tile, which replaces whatever
        // screen the client is showing.
        this.mc.displayScreen(new ScreenSmithingTable(this.inventory, smithingTable));
    }
}

/*
 * Adds the server-side form of the same screen method to server players. It opens a window on the
 * client by packet, then swaps the player's open menu for a smithing-table menu. The packet and
 * the new menu share one window id, so both sides refer to the same container.
 */
package alveno.forging.mixin.server;

import alveno.forging.ForgingMod;
import alveno.forging.gui.IForgingModScreens;
import alveno.forging.gui.MenuSmithingTable;
import alveno.forging.tile.TileEntitySmithingTable;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.net.packet.PacketContainerOpen;
import net.minecraft.server.entity.player.PlayerServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.SERVER)
@Mixin(value = PlayerServer.class, remap = false)
public abstract class PlayerServerMixin implements IForgingModScreens {
    @Shadow
    private int currentWindowId;

    @Shadow
    protected abstract void getNextWindowId();

    @Override
    public void forging$displaySmithingTableScreen(TileEntitySmithingTable tileEntity) {
        // Advances currentWindowId before it is used for the new menu
        getNextWindowId();
        // Casting through Object is needed because the mixin class does not extend PlayerServer at
        // compile time, while at runtime this is the PlayerServer instance.
        PlayerServer thisPlayer = (PlayerServer) (Object) this;
        thisPlayer.playerNetServerHandler.sendPacket(
                new PacketContainerOpen(currentWindowId, ForgingMod.SMITHING_TABLE_SCREEN_ID,
                        tileEntity.getNameTranslationKey(), tileEntity.getContainerSize()
                )
        );
        // Lets the old menu finish its close handling before it is replaced.
        thisPlayer.containerMenu.onCraftGuiClosed(thisPlayer);
        thisPlayer.containerMenu = new MenuSmithingTable(thisPlayer.inventory, tileEntity);
        // Must equal the id sent in the packet, or client and server windows would not match.
        thisPlayer.containerMenu.containerId = currentWindowId;
        // Registers the player as the menu's slot listener.
        thisPlayer.containerMenu.addSlotListener(thisPlayer);
    }
}

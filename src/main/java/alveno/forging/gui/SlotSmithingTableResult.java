/*
 * Output slot of the smithing table: it refuses placement and drag interaction. When the player
 * takes the item, it plays a sound and applies a modifier chosen from three flags that the screen
 * refreshes each tick. It then uses up one item from each of the two input slots.
 */
package alveno.forging.gui;

import alveno.forging.ToolModifier;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.slot.Slot;
import net.minecraft.core.sound.SoundCategory;

public class SlotSmithingTableResult extends Slot {
    private Player thePlayer;
    public boolean giveBest;
    public boolean giveMystical;
    public boolean repair;
    private MenuSmithingTable menu;

    public SlotSmithingTableResult(Player player, Container inventory, MenuSmithingTable table, int slotIndex, int xDisplay, int yDisplay) {
        super(inventory, slotIndex, xDisplay, yDisplay);
        this.thePlayer = player;
        this.menu = table;
    }

    public boolean mayPlace(ItemStack itemstack) {
        return false;
    }

    @Override
    public void onTake(ItemStack itemstack) {
        super.onTake(itemstack);

        this.thePlayer.playSoundToSelf(SoundCategory.GUI_SOUNDS, this.thePlayer.x,this.thePlayer.y,this.thePlayer.z, "forging:smith", 1.0F, 1.0F);

        // Priority is mystical, then best, then a random modifier. With only repair set, the item
        // keeps its existing modifier.
        if(this.giveMystical) {
            ToolModifier.giveMysticalModifierTo(itemstack);
        } else if(this.giveBest) {
            ToolModifier.giveBestModifierTo(itemstack);
        } else if (!this.repair) {
            ToolModifier.giveRandomTo(itemstack);
        }

        // Container slots 0 and 1 are the inputs. One of each is consumed per take, then the menu
        // is told to sync its changes.
        this.container.removeItem(0, 1);
        this.container.removeItem(1, 1);

        this.menu.broadcastChanges();
    }

    public boolean enableDragAndPickup() {
        return false;
    }

    public boolean allowItemInteraction() {
        return false;
    }
}

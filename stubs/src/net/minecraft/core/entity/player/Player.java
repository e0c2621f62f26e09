// Stand-in for the game's player: an inventory, its 2x2 crafting menu and the menu now open.
package net.minecraft.core.entity.player;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.ContainerInventory;
import net.minecraft.core.player.inventory.menu.MenuAbstract;
import net.minecraft.core.player.inventory.menu.MenuInventory;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.sound.SoundTypes;
import net.minecraft.core.world.World;

public class Player extends Mob {
    public ContainerInventory inventory = new ContainerInventory(this);
    public final MenuInventory inventoryMenu = new MenuInventory(inventory);
    public MenuAbstract containerMenu = inventoryMenu;

    public Player(World world) {
        super(world);
    }

    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    /**
     * Prints the sound name instead of playing it as the game does, and throws on a sound not
     * registered.
     */
    public void playSoundToSelf(SoundCategory category, double x, double y, double z, String sound, float volume, float pitch) {
        if (!SoundTypes.isRegistered(sound)) throw new IllegalStateException("Unregistered sound " + sound);
        System.out.println("Sound: " + sound + " (" + category + ")");
    }
}

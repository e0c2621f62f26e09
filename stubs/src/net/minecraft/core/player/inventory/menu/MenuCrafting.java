// Stand-in for the workbench's 3x3 crafting menu: slot 0 is the result, then the grid, then the inventory.
package net.minecraft.core.player.inventory.menu;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCrafting;
import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.container.ContainerCrafting;
import net.minecraft.core.player.inventory.container.ContainerInventory;
import net.minecraft.core.player.inventory.slot.Slot;
import net.minecraft.core.player.inventory.slot.SlotResult;

public class MenuCrafting extends MenuAbstract {
    public final Container resultSlots = new ContainerCrafting(1, 1);
    public final ContainerCrafting craftSlots = new ContainerCrafting(3, 3);

    public MenuCrafting(ContainerInventory inventory) {
        addSlot(new SlotResult(craftSlots, resultSlots, 0, 124, 35));
        for (int i = 0; i < 3 * 3; i++) addSlot(new Slot(craftSlots, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        addInventorySlots(inventory);
    }

    @Override
    public void slotsChanged(Container container) {
        RecipeEntryCrafting recipe = Registries.RECIPES.findMatchingCraftingRecipe(craftSlots);
        resultSlots.setItem(0, recipe == null ? null : recipe.getResult(craftSlots));
    }
}

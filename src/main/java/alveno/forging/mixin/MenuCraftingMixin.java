/*
 * After a crafting-table menu reacts to a change in its grid, decides whether the menu's first
 * slot should attach a modifier when its item is taken. The flag is written through
 * IModifiableSlot, which the SlotResult mixin implements and reads in onTake.
 */
package alveno.forging.mixin;

import alveno.forging.IModifiableSlot;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.container.ContainerCrafting;
import net.minecraft.core.player.inventory.menu.MenuAbstract;
import net.minecraft.core.player.inventory.menu.MenuCrafting;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MenuCrafting.class)
public abstract class MenuCraftingMixin extends MenuAbstract {
    @Shadow @Final @NotNull public Container resultSlots;

    @Shadow @Final @NotNull public ContainerCrafting craftSlots;

    /**
     * Runs at TAIL, after the original slotsChanged has finished updating the menu.
     */
    @Inject(
            method = "slotsChanged",
            at = @At("TAIL")
    )
    private void setResultSlotState(Container container, CallbackInfo ci) {
        // When no recipe matches, the flag keeps its previous value.
        if (Registries.RECIPES.findMatchingCraftingRecipe(craftSlots) != null) {
            // The matched recipe's numeric id is compared with the id registered under "label".
            // That recipe switches modifiers off, and any other matching recipe switches them on.
            if (Registries.RECIPES.WORKBENCH.getNumericIdOfKey("label")
                    == Registries.RECIPES.WORKBENCH.getNumericIdOfItem(Registries.RECIPES.findMatchingCraftingRecipe(craftSlots))) {
                ((IModifiableSlot) this.slots.get(0)).setModifier(false);
            } else {
                ((IModifiableSlot) this.slots.get(0)).setModifier(true);
            }
        }
    }
}

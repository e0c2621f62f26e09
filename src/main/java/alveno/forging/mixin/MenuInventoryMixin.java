/*
 * Applies the same rule to the player's own inventory crafting grid. After each grid change, the
 * menu's first slot is told through IModifiableSlot whether taking its item should add a modifier.
 * SlotResultMixin holds and uses that flag.
 */
package alveno.forging.mixin;

import alveno.forging.IModifiableSlot;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.container.ContainerCrafting;
import net.minecraft.core.player.inventory.menu.MenuAbstract;
import net.minecraft.core.player.inventory.menu.MenuInventory;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MenuInventory.class)
public abstract class MenuInventoryMixin extends MenuAbstract {
    @Shadow @Final @NotNull public Container resultSlots;
    @Shadow @Final @NotNull public ContainerCrafting craftSlots;

    /**
     * TAIL injection, so the check sees the state left by the original slotsChanged.
     */
    @Inject(
            method = "slotsChanged",
            at = @At("TAIL")
    )
    private void setResultSlotState(Container container, CallbackInfo ci) {
        // An empty or unmatched grid leaves whatever flag was set last.
        if (Registries.RECIPES.findMatchingCraftingRecipe(craftSlots) != null) {
            // Only the recipe whose numeric id equals that of the "label" key clears the flag.
            // Every other matched recipe sets it.
            if (Registries.RECIPES.WORKBENCH.getNumericIdOfKey("label")
                    == Registries.RECIPES.WORKBENCH.getNumericIdOfItem(Registries.RECIPES.findMatchingCraftingRecipe(craftSlots))) {
                ((IModifiableSlot) this.slots.get(0)).setModifier(false);
            } else {
                ((IModifiableSlot) this.slots.get(0)).setModifier(true);
            }
        }
    }
}

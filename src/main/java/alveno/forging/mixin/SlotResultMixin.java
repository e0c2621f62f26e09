/*
 * Gives SlotResult a per-slot flag that, when set, attaches a random modifier to the stack taken
 * from the slot. The menu mixins set the flag from slotsChanged through IModifiableSlot, and
 * onTake reads it later.
 */
package alveno.forging.mixin;

import alveno.forging.IModifiableSlot;
import alveno.forging.ToolModifier;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;
import net.minecraft.core.player.inventory.slot.Slot;
import net.minecraft.core.player.inventory.slot.SlotResult;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SlotResult.class, remap = false)
public abstract class SlotResultMixin extends Slot implements IModifiableSlot {
    @Shadow @Final private Container craftSlots;

    /**
     * Starts false, so no modifier is added until setModifier(true) is called.
     */
    private boolean addModifier;

    public SlotResultMixin(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    /**
     * Runs at TAIL, after the original onTake. The candidates come from listByItem for the taken
     * item's type, and one is picked by getRandomModifier.
     */
    @Inject(method = "onTake", at = @At("TAIL"))
    void addModifierToTools(ItemStack itemStack, CallbackInfo ci) {
        if (this.addModifier) {
            ToolModifier.addModifierTo(itemStack,
                    ToolModifier.getRandomModifier(ToolModifier.listByItem(itemStack.getItem())));
        }
    }

    @Override
    public void setModifier(boolean state) {
        this.addModifier = state;
    }
}

/*
 * Gives hoes the IHasModifiedStat interface, reading the harvest multiplier from the modifier in
 * the stack's Modifier tag. The same statChangeAmount drives crop drops in BlockLogicMixin, where
 * values above 1 may double a stack and values below 1 may empty it. This keeps the tooltip and
 * the drop behaviour tied to one number.
 */
package alveno.forging.mixin;

import alveno.forging.IHasModifiedStat;
import alveno.forging.ToolModifier;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tool.ItemTool;
import net.minecraft.core.item.tool.ItemToolHoe;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@SuppressWarnings("all")
@Mixin(value = ItemToolHoe.class, remap = false)
public abstract class ItemToolHoeMixin extends ItemTool implements IHasModifiedStat {

    protected ItemToolHoeMixin(@NotNull String name, @NotNull String namespaceID, int id, int damageDealt, @NotNull ToolMaterial material, @NotNull Tag<Block<?>> tagEffectiveAgainst) {
        super(name, namespaceID, id, damageDealt, material, tagEffectiveAgainst);
    }

    @Override
    public double getStat(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.HOE_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            // Returned unscaled, unlike the axe's stat, so a 1.25 modifier reads as 1.25x in the
            // tooltip and 1 means no change.
            return modifier.statChangeAmount();
        }
        return 1;
    }

    @Override
    public String getChangeString(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.HOE_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            return (modifier.statChangeAmount() * 100)+"%";
        }
        // Empty when there is no modifier, unlike the axe's "100.0%" fallback.
        return "";
    }
    @Override
    public String getMysticalString(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier") && ToolModifier.hasMysticalModifier(selfStack)) {
            return ToolModifier.MYSTICAL_TEXT + "\u00A78Crops have a 10% chance to drop random flowers or seeds";
        }
        return "";
    }
}

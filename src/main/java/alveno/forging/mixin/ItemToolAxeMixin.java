/*
 * Gives axes the IHasModifiedStat interface, deriving knockback from the modifier in the stack's
 * Modifier tag. getStat scales the default knockback by the modifier's multiplier. getChangeString
 * shows that multiplier as a percentage, and getMysticalString adds a line only for mystical
 * modifiers.
 */
package alveno.forging.mixin;

import alveno.forging.IHasModifiedStat;
import alveno.forging.ToolModifier;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tool.ItemTool;
import net.minecraft.core.item.tool.ItemToolAxe;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@SuppressWarnings("all")
@Mixin(value = ItemToolAxe.class, remap = false)
public abstract class ItemToolAxeMixin extends ItemTool implements IHasModifiedStat {
    /**
     * Present only to match the constructor of the ItemTool superclass that this class extends.
     */
    protected ItemToolAxeMixin(@NotNull String name, @NotNull String namespaceID, int id, int damageDealt, @NotNull ToolMaterial material, @NotNull Tag<Block<?>> tagEffectiveAgainst) {
        super(name, namespaceID, id, damageDealt, material, tagEffectiveAgainst);
    }

    @Override
    public double getStat(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.AXE_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            // For example, a multiplier of 1.5 gives 1.5 times DEFAULT_KNOCKBACK.
            return ToolModifier.DEFAULT_KNOCKBACK * modifier.statChangeAmount();
        }
        return ToolModifier.DEFAULT_KNOCKBACK;
    }

    @Override
    public String getChangeString(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.AXE_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            // Uses Java's default double formatting, so 1.5 shows as "150.0%". The no-modifier
            // fallback "100.0%" matches that form for a multiplier of 1.
            return (modifier.statChangeAmount() * 100) + "%";
        }
        return "100.0%";
    }
    @Override
    public String getMysticalString(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier") && ToolModifier.hasMysticalModifier(selfStack)) {
            // The mystical line starts with MYSTICAL_TEXT, followed by a formatting code and the
            // effect text.
            return ToolModifier.MYSTICAL_TEXT + "\u00A7833% Chance to fling enemies high";
        }
        return "";
    }
}

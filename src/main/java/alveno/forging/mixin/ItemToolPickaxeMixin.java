/*
 * Gives pickaxes the IHasModifiedStat readouts for a stack: a numeric stat, a signed percentage
 * change and a mystical-effect line. Each method looks up the stack's "Modifier" index in
 * PICKAXE_MODIFIERS. A stack without the key reports plain material efficiency.
 */
package alveno.forging.mixin;

import alveno.forging.IHasModifiedStat;
import alveno.forging.ToolModifier;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tool.ItemTool;
import net.minecraft.core.item.tool.ItemToolPickaxe;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = ItemToolPickaxe.class, remap = false)
public abstract class ItemToolPickaxeMixin extends ItemTool implements IHasModifiedStat {
    protected ItemToolPickaxeMixin(@NotNull String name, @NotNull String namespaceId, int id, int damageDealt, @NotNull ToolMaterial toolMaterial, @NotNull Tag<Block<?>> tagEffectiveAgainst) {
        super(name, namespaceId, id, damageDealt, toolMaterial, tagEffectiveAgainst);
    }

    /**
     * Uses getEfficiency(false) with no block involved, then applies the same truncated bonus as
     * the mining-speed hook: 6.0 with 0.25 gives 6.0 + (int) 1.5 = 7.0.
     */
    @Override
    public double getStat(ItemStack selfStack) {
        var speed = material.getEfficiency(false);
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.PICKAXE_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            return speed + (int) (speed * modifier.statChangeAmount());
        }

        return speed;
    }

    /**
     * Only non-negative amounts get an explicit plus, because a negative double already prints its
     * minus: 0.25 gives "+25.0%" and -0.5 gives "-50.0%".
     */
    @Override
    public String getChangeString(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.PICKAXE_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            double changeAmount = modifier.statChangeAmount();
            return (changeAmount >= 0 ? "+" : "") + modifier.statChangeAmount() * 100 + "%";
        }

        return "+0.0%";
    }

    @Override
    public String getMysticalString(ItemStack selfStack) {
        // Returns an empty string unless the stack has a "Modifier" key and hasMysticalModifier
        // accepts it.
        if (selfStack.getData().containsKey("Modifier") && ToolModifier.hasMysticalModifier(selfStack)) {
            return ToolModifier.MYSTICAL_TEXT + "§8Automatically smelts items";
        }

        return "";
    }
}

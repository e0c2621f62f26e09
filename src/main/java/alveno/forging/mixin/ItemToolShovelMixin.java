/*
 * Gives shovels the IHasModifiedStat readouts for a stack: a numeric stat, a signed percentage
 * change and a mystical-effect line. The lookups go through SHOVEL_MODIFIERS with the stack's
 * "Modifier" index. Stacks without that key fall back to the plain material efficiency and
 * "+0.0%".
 */
package alveno.forging.mixin;

import alveno.forging.IHasModifiedStat;
import alveno.forging.ToolModifier;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tool.ItemTool;
import net.minecraft.core.item.tool.ItemToolShovel;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = ItemToolShovel.class, remap = false)
public abstract class ItemToolShovelMixin extends ItemTool implements IHasModifiedStat {
    protected ItemToolShovelMixin(@NotNull String name, @NotNull String namespaceId, int id, int damageDealt, @NotNull ToolMaterial toolMaterial, @NotNull Tag<Block<?>> tagEffectiveAgainst) {
        super(name, namespaceId, id, damageDealt, toolMaterial, tagEffectiveAgainst);
    }

    /**
     * The bonus is truncated to a whole number before it is added: efficiency 8.0 with -0.2 gives
     * 8.0 + (int) -1.6 = 7.0.
     */
    @Override
    public double getStat(ItemStack selfStack) {
        var speed = material.getEfficiency(false);
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.SHOVEL_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            return speed + (int) (speed * modifier.statChangeAmount());
        }

        return speed;
    }

    /**
     * Prints the amount times 100 with a leading plus for zero or more, so 0.1 becomes "+10.0%"
     * and a negative amount keeps its own minus.
     */
    @Override
    public String getChangeString(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.SHOVEL_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            double changeAmount = modifier.statChangeAmount();
            return (changeAmount >= 0 ? "+" : "") + modifier.statChangeAmount() * 100 + "%";
        }

        return "+0.0%";
    }

    @Override
    public String getMysticalString(ItemStack selfStack) {
        // Without the key, or when hasMysticalModifier rejects the stack, there is no effect line
        // and the result is an empty string.
        if (selfStack.getData().containsKey("Modifier") && ToolModifier.hasMysticalModifier(selfStack)) {
            return ToolModifier.MYSTICAL_TEXT + "§850% Chance to duplicate mined block";
        }

        return "";
    }
}

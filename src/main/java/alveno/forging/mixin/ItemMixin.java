/*
 * Rewrites item descriptions for tools that carry modifiers. A modifiable item whose Modifier tag
 * is the unknown index shows only "???". Swords, pickaxes, axes, shovels and hoes get their
 * translated description plus a stat line built from IHasModifiedStat, followed by any mystical
 * text. Other items get no return value, so the original method produces their description.
 */
package alveno.forging.mixin;

import java.text.DecimalFormat;

import alveno.forging.IHasModifiedStat;
import alveno.forging.ToolModifier;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.tool.ItemToolAxe;
import net.minecraft.core.item.tool.ItemToolHoe;
import net.minecraft.core.item.tool.ItemToolPickaxe;
import net.minecraft.core.item.tool.ItemToolShovel;
import net.minecraft.core.item.tool.ItemToolSword;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("all")
@Mixin(Item.class)
public class ItemMixin {
    @Inject(method = "getTranslatedDescription", at = @At("HEAD"), cancellable = true)
    public void addModifierDesc(ItemStack selfStack, CallbackInfoReturnable<String> cir) {
        Item i = selfStack.getItem();
        // This check runs first, so the stat methods are not called for an unresolved modifier on
        // a modifiable item.
        if (ToolModifier.canGiveModifierTo(i) && selfStack.getData().containsKey("Modifier") && selfStack.getData().getInteger("Modifier") == ToolModifier.INDEX_UNKNOWN) {
            cir.setReturnValue(TextFormatting.ITALIC + "???");
            return;
        }
        if(i instanceof ItemToolSword) {
            // The cast needs the tool class to implement IHasModifiedStat. The axe and hoe mixins
            // show how that interface is added.
            IHasModifiedStat tool = (IHasModifiedStat) i;
            // Attack damage is cast to int, which truncates: a stat of 7.9 shows as 7, while the
            // change string keeps the exact percentage.
            cir.setReturnValue(I18n.getInstance().translateKey(selfStack.getItemKey() + ".desc") + "\n" + TextFormatting.WHITE + "Attack Damage: " + ((int) tool.getStat(selfStack)) + TextFormatting.ITALIC + " (" + tool.getChangeString(selfStack) + ")" + TextFormatting.RESET + tool.getMysticalString(selfStack));
        } else if(i instanceof ItemToolPickaxe) {
            IHasModifiedStat tool = (IHasModifiedStat) i;
            cir.setReturnValue(I18n.getInstance().translateKey(selfStack.getItemKey() + ".desc") + "\n" + TextFormatting.WHITE + "Efficiency: " + ((int) tool.getStat(selfStack)) + TextFormatting.ITALIC + " (" + tool.getChangeString(selfStack) + ")" + TextFormatting.RESET + tool.getMysticalString(selfStack));
        } else if(i instanceof ItemToolAxe) {
            IHasModifiedStat tool = (IHasModifiedStat) i;
            // Knockback is fractional, so it is formatted with at most two decimals instead. For
            // example, 0.456 shows as 0.46 and 0.5 as 0.5.
            cir.setReturnValue(I18n.getInstance().translateKey(selfStack.getItemKey() + ".desc") + "\n" + TextFormatting.WHITE + "Knockback: " + new DecimalFormat("##.##").format(tool.getStat(selfStack)) + TextFormatting.ITALIC + " (" + tool.getChangeString(selfStack) + ")" + TextFormatting.RESET + tool.getMysticalString(selfStack));
        } else if(i instanceof ItemToolShovel) {
            IHasModifiedStat tool = (IHasModifiedStat) i;
            cir.setReturnValue(I18n.getInstance().translateKey(selfStack.getItemKey() + ".desc") + "\n" + TextFormatting.WHITE + "Efficiency: " + ((int) tool.getStat(selfStack)) + TextFormatting.ITALIC + " (" + tool.getChangeString(selfStack) + ")" + TextFormatting.RESET + tool.getMysticalString(selfStack));
        } else if(i instanceof ItemToolHoe) {
            IHasModifiedStat tool = (IHasModifiedStat) i;
            // The hoe shows its multiplier as a raw double followed by "x", such as 1.25x, with no
            // percentage. The italic code is reset straight away.
            cir.setReturnValue(I18n.getInstance().translateKey(selfStack.getItemKey() + ".desc") + "\n" + TextFormatting.WHITE + "Harvest: " + tool.getStat(selfStack) + "x" + TextFormatting.ITALIC + TextFormatting.RESET + tool.getMysticalString(selfStack));
        }
    }
}

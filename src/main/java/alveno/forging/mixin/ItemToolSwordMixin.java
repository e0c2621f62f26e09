/*
 * Makes sword damage and the IHasModifiedStat readouts depend on the stack's "Modifier" index,
 * looked up in SWORD_MODIFIERS. The damage hook routes getDamageVsEntity through getStat, so the
 * displayed stat and the damage dealt come from one formula. A second hook may set the struck mob
 * on fire before hitEntity's own code runs.
 */
package alveno.forging.mixin;

import alveno.forging.IHasModifiedStat;
import alveno.forging.ToolModifier;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.tool.ItemToolSword;
import net.minecraft.core.util.collection.NamespaceID;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemToolSword.class, remap = false)
public abstract class ItemToolSwordMixin extends Item implements IHasModifiedStat {
    /**
     * Shadowed base damage of the sword. Every modified value is derived from it.
     */
    @Shadow @Final private int weaponDamage;

    public ItemToolSwordMixin(@NotNull NamespaceID namespaceID, @NotNull String translationKey, int id) {
        super(namespaceID, translationKey, id);
    }

    @Inject(
            method = "getDamageVsEntity", at = @At("HEAD"), cancellable = true
    )
    private void modifyDamage(ItemStack itemstack, Entity entity, CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue((int) getStat(itemstack));
        cir.cancel();
    }

    @Inject(
            method = "hitEntity",
            at = @At("HEAD")
    )
    private void ignite(ItemStack itemstack, Mob mob, Mob ply, CallbackInfoReturnable<Boolean> cir) {
        if (ToolModifier.hasMysticalModifier(itemstack) && ply.world.rand.nextInt(0, 4) == 0)
            mob.fireHurt();
    }


    @Override
    public double getStat(ItemStack selfStack) {
        // A missing key or INDEX_UNKNOWN leaves the plain damage. Otherwise damage 6 with 0.5
        // gives 6 + (int) 3.0 = 9.
        if (selfStack.getData().containsKey("Modifier") && selfStack.getData().getInteger("Modifier") != ToolModifier.INDEX_UNKNOWN) {
            ToolModifier modifier = ToolModifier.SWORD_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            return weaponDamage + (int) (weaponDamage * modifier.statChangeAmount());
        }

        return weaponDamage;
    }

    @Override
    public String getChangeString(ItemStack selfStack) {
        // A modifier of 0.5 is shown as "+50.0%". Without the key the method reports "+0.0%".
        if (selfStack.getData().containsKey("Modifier")) {
            ToolModifier modifier = ToolModifier.SWORD_MODIFIERS.get(selfStack.getData().getInteger("Modifier"));
            double changeAmount = modifier.statChangeAmount();
            return (changeAmount >= 0 ? "+" : "") + modifier.statChangeAmount() * 100 + "%";
        }

        return "+0.0%";
    }

    @Override
    public String getMysticalString(ItemStack selfStack) {
        if (selfStack.getData().containsKey("Modifier") && ToolModifier.hasMysticalModifier(selfStack)) {
            return ToolModifier.MYSTICAL_TEXT + "§825% Chance to ignite enemies";
        }

        return "";
    }
}

/*
 * Replaces the knockback a mob receives in hurt with a version scaled by an axe modifier held by
 * the attacking player. The redirected call's entity argument is checked for a player holding an
 * axe with a known modifier. A mystical modifier may also raise the vertical cap. The new velocity
 * is written to this mob's xd, yd and zd.
 */
package alveno.forging.mixin;

import com.mojang.nbt.tags.CompoundTag;

import alveno.forging.ToolModifier;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.tool.ItemToolAxe;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Mob.class)
public abstract class MobMixin extends Entity {
    public MobMixin(@NotNull World world) {
        super(world);
    }

    @Redirect(
            method = "hurt",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/core/entity/Mob;knockBack(Lnet/minecraft/core/entity/Entity;IDD)V")
    )
    private void doKnockbackStuff(Mob instance, Entity target, int damage, double xDistance, double zDistance) {
        // Without a qualifying axe, the scale stays 1 and the vertical cap stays
        // DEFAULT_KNOCKBACK.
        double knockbackAdj = 1;
        double maxVerticalKnockback = ToolModifier.DEFAULT_KNOCKBACK;
        if (target instanceof Player) {
            final ItemStack equippedItem = ((Player) target).inventory.getCurrentItem();
            if (equippedItem != null) {
                CompoundTag playerItemData = equippedItem.getData();

                if (playerItemData.containsKey("Modifier") && playerItemData.getInteger("Modifier") != ToolModifier.INDEX_UNKNOWN && equippedItem.getItem() instanceof ItemToolAxe) {
                    // The modifier amount replaces the scale outright instead of adding to 1, so
                    // 0.5 gives half the default horizontal push.
                    knockbackAdj = ToolModifier.AXE_MODIFIERS.get(playerItemData.getInteger("Modifier")).statChangeAmount();

                    if (ToolModifier.hasMysticalModifier(equippedItem)) {
                        // When the world random returns 0 from nextInt(0, 3), the vertical cap
                        // triples and the horizontal scale doubles.
                        if (instance.world.rand.nextInt(0, 3) == 0) {
                            // Launches mob
                            maxVerticalKnockback *= 3.0;
                            knockbackAdj *= 2.0;
                        }
                    }
                }
            }
        }

        float distance = MathHelper.sqrt(xDistance * xDistance + zDistance * zDistance);
        float knockback = (float) (ToolModifier.DEFAULT_KNOCKBACK * knockbackAdj);

        // Existing motion is halved on all three axes before the new push is applied.
        this.xd /= 2.0;
        this.yd /= 2.0;
        this.zd /= 2.0;

        // The horizontal push is the x/z offset divided by its length, times knockback, subtracted
        // from the current velocity.
        this.xd -= xDistance / distance * knockback;
        this.yd += maxVerticalKnockback;
        this.zd -= zDistance / distance * knockback;

        // The cap is both added to yd and used as its ceiling.
        if (this.yd > maxVerticalKnockback) {
            this.yd = maxVerticalKnockback;
        }
    }

}

/*
 * Exposes a per-stack stat value and the display strings for a modified stat.
 */
package alveno.forging;

import net.minecraft.core.item.ItemStack;

public interface IHasModifiedStat {
    double getStat(ItemStack stack);
    String getChangeString(ItemStack stack);


    String getMysticalString(ItemStack stack);
}

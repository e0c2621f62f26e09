// Stand-in for HalpLibe's item builder: the item registers itself when made; the builder places it.
package turniplabs.halplibe.helper;

import net.minecraft.core.item.Item;
import turniplabs.halplibe.helper.creativeInventory.CreativeInventoryPlacement;

public class ItemBuilder {
    private CreativeInventoryPlacement placement;

    public ItemBuilder(String modId) {
    }

    public ItemBuilder setCreativeInventoryPlacement(CreativeInventoryPlacement placement) {
        this.placement = placement;
        return this;
    }

    public Item build(Item item) {
        if (placement != null) placement.place(item);
        return item;
    }
}

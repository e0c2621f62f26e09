// Stand-in for HalpLibe: the creative inventory's categories, each listing the items placed in it.
package turniplabs.halplibe.helper.creativeInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.item.Item;

public enum CreativeInventoryCategory {
    WORKBENCHES, DROPS;

    public final List<Item> items = new ArrayList<>();
}

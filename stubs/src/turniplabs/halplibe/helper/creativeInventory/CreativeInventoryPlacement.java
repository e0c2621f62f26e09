// Stand-in for HalpLibe: where a builder puts its item or block in the creative inventory.
package turniplabs.halplibe.helper.creativeInventory;

import net.minecraft.core.item.Item;

public abstract class CreativeInventoryPlacement {
    public abstract void place(Item item);

    public static class Category extends CreativeInventoryPlacement {
        private final CreativeInventoryCategory category;

        public Category(CreativeInventoryCategory category) {
            this.category = category;
        }

        @Override
        public void place(Item item) {
            category.items.add(item);
        }
    }
}

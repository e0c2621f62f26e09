// Stand-in for the game's item model table: prints each icon.
package net.minecraft.client.render.item.model;

public class ItemModelDispatcher {
    public void addDispatch(ItemModelStandard model) {
        System.out.println("Item model " + model.item.key + ": " + model.icon);
    }
}

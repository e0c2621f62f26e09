// Stand-in for the game's item model: one icon file.
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.TextureManager;
import net.minecraft.core.item.Item;

public class ItemModelStandard {
    public final Item item;
    public String icon;

    public ItemModelStandard(Item item) {
        this.item = item;
    }

    public ItemModelStandard setIcon(String icon) {
        this.icon = TextureManager.resolve(icon);
        return this;
    }
}

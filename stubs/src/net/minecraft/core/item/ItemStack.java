// Stand-in for the game's item stack: an item, a count, wear and a data tag.
package net.minecraft.core.item;

import com.mojang.nbt.tags.CompoundTag;

import net.minecraft.core.block.Block;

public class ItemStack {
    private final Item item;
    public int itemID;
    public int stackSize;
    private int itemDamage;
    private CompoundTag tag = new CompoundTag();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int stackSize) {
        this.item = item;
        this.itemID = item.id;
        this.stackSize = stackSize;
    }

    public ItemStack(Block<?> block) {
        this(block.item);
    }

    public Item getItem() {
        return item;
    }

    public CompoundTag getData() {
        return tag;
    }

    public String getDisplayName() {
        return item.getTranslatedName(this);
    }

    public String getItemKey() {
        return item.getKey();
    }

    public int getMaxStackSize() {
        return item.getItemStackLimit();
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public void setItemDamage(int itemDamage) {
        this.itemDamage = itemDamage;
    }

    /**
     * Unlike the game, a stack worn past its maximum never breaks or shrinks here.
     */
    public void damageItem(int amount) {
        if (item.getMaxDamage() > 0) itemDamage += amount;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize);
        copy.itemDamage = itemDamage;
        copy.tag = tag.copy();
        return copy;
    }

    @Override
    public String toString() {
        return stackSize + "x" + itemID + "@" + itemDamage + tag;
    }
}

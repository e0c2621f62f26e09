package alveno.forging.tile;

import alveno.forging.ForgingModItems;
import alveno.forging.ToolModifier;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;

/**
 * Slot 0 holds the tool, slot 1 the stone and slot 2 the result, which follows the other two.
 */
public class TileEntitySmithingTable extends TileEntity implements Container {
    private final ItemStack[] items = new ItemStack[3];

    public boolean applyBestModifier() {
        return stoneIs(ForgingModItems.LEGENDARY_SMITHING_STONE);
    }

    public boolean applyMysticalModifier() {
        return stoneIs(ForgingModItems.GOLDEN_SMITHING_STONE);
    }

    public boolean repair() {
        return stoneIs(ForgingModItems.SHARPENING_STONE);
    }

    private boolean stoneIs(Item stone) {
        return items[1] != null && items[1].getItem() == stone;
    }

    public String getNameTranslationKey() {
        return "forging.container.smithing_table";
    }

    @Override
    public int getContainerSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
        if (slot < 2) updateResult();
    }

    /**
     * A smithing stone gives a copy of the tool, which gets its modifier when taken; a sharpening
     * stone gives a repaired copy that keeps its modifier.
     */
    private void updateResult() {
        ItemStack tool = items[0];
        ItemStack result = null;
        if (tool != null && items[1] != null) {
            boolean smithing = stoneIs(ForgingModItems.SMITHING_STONE) || applyBestModifier() || applyMysticalModifier();
            if (smithing && ToolModifier.canGiveModifierTo(tool.getItem())) {
                result = tool.copy();
            } else if (repair() && ToolModifier.canSharpen(tool.getItem())) {
                result = tool.copy();
                result.setItemDamage(0);
            }
        }
        if (result != null) result.stackSize = 1;
        items[2] = result;
    }
}

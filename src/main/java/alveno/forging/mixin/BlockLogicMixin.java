/*
 * Replaces block drop handling for player-caused, server-side breaks while a tool is held. It
 * fetches the block's drops and lets a mystical shovel sometimes double stacks, a mystical pickaxe
 * smelt drops through furnace recipes, and a modified hoe scale crop yields and add bonus items.
 * It then drops each stack, or hands it to the player, and cancels the original method. Other
 * causes, the client side, or an empty hand leave the original drop logic to run.
 */
package alveno.forging.mixin;

import java.util.ArrayList;
import java.util.List;

import alveno.forging.ForgingModBlocks;
import alveno.forging.ToolModifier;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryFurnace;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.tool.ItemToolHoe;
import net.minecraft.core.item.tool.ItemToolPickaxe;
import net.minecraft.core.item.tool.ItemToolShovel;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("all")
@Mixin(value = BlockLogic.class, remap = false)
public abstract class BlockLogicMixin {
    /**
     * The block this logic belongs to, checked for the crop and instant-pickup tags.
     */
    @Shadow @Final @NotNull
    public Block<?> block;
    @Shadow
    public abstract ItemStack[] getBreakResult(@NotNull World world, @NotNull EnumDropCause cause, @NotNull TilePosc tilePos, int data, @Nullable TileEntity tileEntity);
    @Shadow
    public abstract ItemStack[] getBreakResult(@NotNull World world, @NotNull EnumDropCause cause, int data, @Nullable TileEntity tileEntity);
    @Unique
    private void dropLogic(World world, EnumDropCause cause, TilePosc tilePos, int data, TileEntity tileEntity, Player player, ItemStack drop) {
        if (EntityItem.enableItemClumping) {
            world.dropItem(tilePos, drop.copy());
        } else {
            for (int i = 0; i < drop.stackSize; ++i) {
                ItemStack singleDrop = drop.copy();
                singleDrop.stackSize = 1;
                world.dropItem(tilePos, singleDrop);
            }
        }
    }
    @Inject(method = "dropWithCause", at = @At("HEAD"), cancellable = true)
    private void doMythicalBehavior(World world, EnumDropCause cause, TilePosc tilePos, int data, TileEntity tileEntity, Player player, CallbackInfo ci) {
        // These causes return before any cancel, so the original method handles them unchanged.
        switch (cause) {
            case EXPLOSION, PISTON_CRUSH, PICK_BLOCK, WORLD -> {
                return;
            }
        }

        if (world.isClientSide) {
            return;
        }

        if (player == null || player.getHeldItem() == null) {
            return;
        }

        ItemStack[] drops = this.getBreakResult(world, cause, tilePos, data, tileEntity);
        List<ItemStack> extraDrops = new ArrayList<>();
        // A null result still cancels the original method, so nothing drops at all.
        if (drops == null) {
            ci.cancel();
            return;
        }

        for (int d = 0; d < drops.length; d++) {
            ItemStack drop = drops[d];
            // A mystical shovel doubles the stack when the roll is 0, capped at the item's max
            // stack size. A stack of 40 with a max of 64 becomes 64, not 80.
            if (player.getHeldItem().getItem() instanceof ItemToolShovel && ToolModifier.hasMysticalModifier(player.getHeldItem()) && world.rand.nextInt(0, 2)==0) {
                drop.stackSize *= 2;
                if(drop.stackSize > drop.getMaxStackSize()) drop.stackSize = drop.getMaxStackSize();
            } else if (player.getHeldItem().getItem() instanceof ItemToolPickaxe && ToolModifier.hasMysticalModifier(player.getHeldItem())) {
                // Every furnace recipe is checked against the original drop. A recipe input is
                // either a single stack or an item group. On a match, the drop becomes a copy of
                // the output with the same count, and if several recipes match, the last one found
                // wins.
                for (RecipeEntryFurnace r : Registries.RECIPES.FURNACE.getAllRecipes()) {
                    RecipeSymbol symbol = (RecipeSymbol) r.getInput();

                    if (symbol.getStack() != null) {
                        if (symbol.getStack().itemID == drop.itemID) {
                            ItemStack newDrop = ((ItemStack) r.getOutput()).copy();
                            newDrop.stackSize = drop.stackSize;
                            drops[d] = newDrop;
                        }
                    } else if (symbol.getItemGroup() != null) {
                        if(Registries.ITEM_GROUPS.getItem(symbol.getItemGroup()) != null) {
                            for (ItemStack stack : (List<ItemStack>) (List) Registries.ITEM_GROUPS.getItem(symbol.getItemGroup())) {
                                if (stack.itemID == drop.itemID) {
                                    ItemStack newDrop = ((ItemStack) r.getOutput()).copy();
                                    newDrop.stackSize = drop.stackSize;
                                    drops[d] = newDrop;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if (player.getHeldItem().getItem() instanceof ItemToolHoe && player.getHeldItem().getData().containsKey("Modifier") && player.getHeldItem().getData().getInteger("Modifier") != ToolModifier.INDEX_UNKNOWN && this.block.hasTag(ForgingModBlocks.CROPS)) {
                // Reached for a hoe whose Modifier tag is set and not the unknown index, breaking
                // a block tagged as a crop.
                ItemStack heldStack = player.getHeldItem();
                double statChange = ToolModifier.HOE_MODIFIERS.get(heldStack.getData().getInteger("Modifier")).statChangeAmount();
                if(statChange > 1.0) {
                    // A multiplier above 1 doubles the stack when the roll is at most the surplus
                    // in percent. For example, 1.25 doubles on rolls 0 to 25.
                    if(world.rand.nextInt(0, 100) <= (statChange-1) * 100) {
                        drop.stackSize *= 2;
                        if(drop.stackSize > drop.getMaxStackSize()) drop.stackSize = drop.getMaxStackSize();
                    }
                } else if(statChange < 1.0) {
                    // A multiplier below 1 empties the stack when the roll reaches it in percent.
                    // For example, 0.8 empties the stack on rolls of 80 or more.
                    if(world.rand.nextInt(0, 100) >= statChange * 100) {
                        drop.stackSize = 0;
                    }
                }
                // A mystical hoe rolls once per drop for a bonus item, which is dropped after all
                // regular drops.
                if(ToolModifier.hasMysticalModifier(heldStack) && world.rand.nextInt(0, 10) == 0) {
                    extraDrops.add(ToolModifier.getRandomHoeDrop(world.rand));
                }
            }
            // Re-read because the pickaxe branch may have replaced the array entry with a smelted
            // stack.
            drop = drops[d];
            if(this.block.hasTag(BlockTags.INSTANT_PICKUP)){
                // The count left in the same stack after insertion is what gets dropped in the
                // world.
                player.inventory.insertItem(drop, true);
                if (drop.stackSize > 0) {
                    dropLogic(world, cause, tilePos, data, tileEntity, player, drop);
                }
            } else {
                dropLogic(world, cause, tilePos, data, tileEntity, player, drop);
            }
        }
        for (ItemStack e : extraDrops) {
            dropLogic(world, cause, tilePos, data, tileEntity, player, e);
        }
        // Cancelling stops the original method from dropping the same items a second time.
        ci.cancel();
    }
}

/*
 * Scales the mining speed of pickaxes and shovels whose stack data holds a known "Modifier" index.
 * Before the original getStrVsBlock runs, the hook rebuilds the unmodified speed from the shadowed
 * tag and material and returns an adjusted value early. Every other case goes on into the original
 * method.
 */
package alveno.forging.mixin;

import alveno.forging.ToolModifier;

import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tool.ItemTool;
import net.minecraft.core.item.tool.ItemToolPickaxe;
import net.minecraft.core.item.tool.ItemToolShovel;
import net.minecraft.core.util.collection.NamespaceID;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemTool.class, remap = false)
public abstract class ItemToolMixin extends Item {
    /**
     * Shadowed from ItemTool: blocks that carry this tag get the material's efficiency, and all
     * other blocks get 1.
     */
    @Shadow
    @Final
    private Tag<Block<?>> tagEffectiveAgainst;
    @Shadow protected ToolMaterial material;

    public ItemToolMixin(@NotNull NamespaceID namespaceID, @NotNull String translationKey, int id) {
        super(namespaceID, translationKey, id);
    }

    /**
     * Runs at HEAD and cancels only after it has set a return value, so tools without a modifier
     * keep the original result.
     */
    @Inject(
            method = "getStrVsBlock",
            at = @At("HEAD"),
            cancellable = true
    )
    public void adjustStrVsBlock(@NotNull ItemStack selfStack, @NotNull Block<?> block, CallbackInfoReturnable<Float> cir) {
        float vanillaBehaviour = block.hasTag(tagEffectiveAgainst) ? material.getEfficiency(false) : 1F;

        // At runtime this is the ItemTool being patched, and the Object cast lets it compile.
        // Other tools, and stacks without a "Modifier" key or with the unknown one, fall through to
        // the original method.
        if ((Object) this instanceof ItemToolPickaxe && selfStack.getData().containsKey("Modifier") && selfStack.getData().getInteger("Modifier") != ToolModifier.INDEX_UNKNOWN) {
            // The stored index selects the entry. This branch reads PICKAXE_MODIFIERS and the
            // shovel branch reads SHOVEL_MODIFIERS.
            double adj = ToolModifier.PICKAXE_MODIFIERS.get(selfStack.getData().getInteger("Modifier")).statChangeAmount();
            // The bonus is truncated toward zero before it is added: efficiency 4.0 with 0.3 gives
            // 4.0 + (int) 1.2 = 5.0, and with -0.3 it gives 4.0 + (int) -1.2 = 3.0.
            cir.setReturnValue(vanillaBehaviour + (int) (vanillaBehaviour * adj));
            cir.cancel();
        } else if ((Object) this instanceof ItemToolShovel && selfStack.getData().containsKey("Modifier") && selfStack.getData().getInteger("Modifier") != ToolModifier.INDEX_UNKNOWN) {
            double adj = ToolModifier.SHOVEL_MODIFIERS.get(selfStack.getData().getInteger("Modifier")).statChangeAmount();
            cir.setReturnValue(vanillaBehaviour + (int) (vanillaBehaviour * adj));
            cir.cancel();
        }
    }
}

/*
 * Replaces ItemStack.getDisplayName entirely. It starts from the item's translated name and swaps
 * in an italic custom name when the stack's tag sets overrideName. For items that accept
 * modifiers, it prefixes the modifier name coloured by its quality, or an italic "???" for the
 * unknown index.
 */
package alveno.forging.mixin;

import com.mojang.nbt.tags.CompoundTag;

import alveno.forging.ModifierQuality;
import alveno.forging.ToolModifier;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.command.TextFormatting;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("all")
@Mixin(value = ItemStack.class, remap = false)
public abstract class ItemStackMixin {

    @Shadow @NotNull
    public abstract Item getItem();
    @Shadow @NotNull
    private CompoundTag tag;

    @Inject(method = "getDisplayName", at = @At("HEAD"), cancellable = true)
    void doCustomName(CallbackInfoReturnable<String> cir) {
        ItemStack selfStack = ((ItemStack)(Object)this);
        String vanillaName = getItem().getTranslatedName(selfStack);

        if (this.tag.getBoolean("overrideName")) {
            vanillaName = TextFormatting.ITALIC + this.tag.getString("name");
        }

        if (selfStack.getData().containsKey("Modifier")){
            int modifier = selfStack.getData().getInteger("Modifier");

            if (ToolModifier.canGiveModifierTo(selfStack.getItem())) {
                String name = "";

                if (modifier == ToolModifier.INDEX_UNKNOWN) {
                    name = TextFormatting.ITALIC + "??? ";
                } else {
                    // The Modifier value is an index into the modifier list for this item's tool
                    // kind.
                    ToolModifier toolModifier = ToolModifier.listByItem(selfStack.getItem()).get(modifier);
                    // An empty modifier name adds no text, but the colour code is still prepended.
                    name = toolModifier.name().isEmpty() ? "" : toolModifier.name() + " ";
                    ModifierQuality quality = toolModifier.modifierQuality();
                    // Each case prepends a section-sign colour code, so a KINDA_GOOD modifier
                    // named Sharp on an Iron Sword reads "Sharp Iron Sword" in yellow. A quality
                    // with no matching case leaves the prefix uncoloured.
                    switch (quality) {
                        case SUPER_BAD, REALLY_BAD -> name = "\u00A7" + TextFormatting.GRAY.code + name;
                        case KINDA_BAD -> name = "\u00A7" + TextFormatting.LIGHT_GRAY.code + name;
                        case KINDA_GOOD -> name = "\u00A7" + TextFormatting.YELLOW.code + name;
                        case REALLY_GOOD -> name = "\u00A7" + TextFormatting.LIGHT_BLUE.code + name;
                        case SUPER_GOOD -> name = "\u00A7" + TextFormatting.PINK.code + name;
                        case MYSTICAL -> name = "\u00A7" + TextFormatting.MAGENTA.code + name;
                    }
                }

                vanillaName = name + vanillaName;
            }
        }

        cir.setReturnValue(vanillaName);
        cir.cancel();
    }
}

/*
 * Client-only model registration gives the smithing table a per-face block model and each of the
 * four items a flat icon. It reads the static block and item fields, so initBlocks and initItems
 * must have run before these dispatch methods are called, or the models would be built around
 * null. The entity, tile entity and block-color hooks register nothing.
 */
package alveno.forging;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.render.EntityRendererDispatcher;
import net.minecraft.client.render.TileEntityRenderDispatcher;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.block.model.BlockModelStandard;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.item.model.ItemModelStandard;
import net.minecraft.core.util.helper.Side;

import turniplabs.halplibe.util.ModelEntrypoint;

@Environment(EnvType.CLIENT)
public class ForgingModModels implements ModelEntrypoint {
    @Override
    public void initBlockModels(BlockModelDispatcher dispatcher) {
        // All four side faces share one texture, while the top and bottom use their own; every
        // path sits under block/smithing_workbench, matching the block's build name.
        dispatcher.addDispatch(new BlockModelStandard<>(ForgingModBlocks.SMITHING_TABLE)
                .setTex(ForgingMod.MOD_ID + ":block/smithing_workbench/side", Side.EAST)
                .setTex(ForgingMod.MOD_ID + ":block/smithing_workbench/side", Side.WEST)
                .setTex(ForgingMod.MOD_ID + ":block/smithing_workbench/side", Side.NORTH)
                .setTex(ForgingMod.MOD_ID + ":block/smithing_workbench/side", Side.SOUTH)
                .setTex(ForgingMod.MOD_ID + ":block/smithing_workbench/bottom", Side.BOTTOM)
                .setTex(ForgingMod.MOD_ID + ":block/smithing_workbench/top", Side.TOP));
    }

    @Override
    public void initItemModels(ItemModelDispatcher dispatcher) {
        // Icon paths repeat the texture keys given to each Item constructor in ForgingModItems;
        // renaming one without the other leaves the item pointing at a different icon.
        dispatcher.addDispatch(
                new ItemModelStandard(ForgingModItems.SMITHING_STONE)
                .setIcon(ForgingMod.MOD_ID + ":item/smithing_stone")
        );
        dispatcher.addDispatch(
                new ItemModelStandard(ForgingModItems.LEGENDARY_SMITHING_STONE)
                        .setIcon(ForgingMod.MOD_ID + ":item/smithing_stone_legendary")
        );
        dispatcher.addDispatch(
                new ItemModelStandard(ForgingModItems.GOLDEN_SMITHING_STONE)
                        .setIcon(ForgingMod.MOD_ID + ":item/smithing_stone_golden")
        );
        dispatcher.addDispatch(
                new ItemModelStandard(ForgingModItems.SHARPENING_STONE)
                        .setIcon(ForgingMod.MOD_ID + ":item/sharpening_stone")
        );
    }

    /**
     * Registers nothing, because the mod adds no entities; the empty body only satisfies
     * ModelEntrypoint.
     */
    @Override
    public void initEntityModels(EntityRendererDispatcher dispatcher) {

    }

    @Override
    public void initTileEntityModels(TileEntityRenderDispatcher dispatcher) {

    }

    @Override
    public void initBlockColors(BlockColorDispatcher dispatcher) {

    }
}

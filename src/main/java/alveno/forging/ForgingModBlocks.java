/*
 * Builds the smithing table block with its tile entity and tags wheat crops with a new crops tag.
 * The block's numeric ID comes from a counter seeded from config, and the tile entity class is
 * mapped to a namespaced key.
 */
package alveno.forging;

import alveno.forging.tile.BlockLogicSmithingTable;
import alveno.forging.tile.TileEntitySmithingTable;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntityDispatcher;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.sound.BlockSounds;
import net.minecraft.core.util.collection.NamespaceID;

import turniplabs.halplibe.helper.BlockBuilder;
import turniplabs.halplibe.helper.creativeInventory.CreativeInventoryCategory;
import turniplabs.halplibe.helper.creativeInventory.CreativeInventoryPlacement;

public class ForgingModBlocks {
    /**
     * Read from config when the class loads; nextID returns the current value and then increments
     * it, so with a starting ID of 1000 the smithing table gets 1000 and any block built after it
     * would get 1001.
     */
    private static int startingID = ForgingModConfig.CFG.getInt("IDs.startingBlockID");
    private static int nextID(){
        return startingID++;
    }

    public static Block<?> SMITHING_TABLE;


    public static final Tag<Block<?>> CROPS = Tag.of("crops");
    public static void initBlocks(){

        Blocks.CROPS_WHEAT.withTags(CROPS);


        SMITHING_TABLE = new BlockBuilder(ForgingMod.MOD_ID)
                .setCreativeInventoryPlacement(new CreativeInventoryPlacement.Category(CreativeInventoryCategory.WORKBENCHES))
                .addTags(BlockTags.MINEABLE_BY_AXE)
                .setBlockSound(BlockSounds.WOOD)
                .setHardness(4f)
                .setTileEntity(TileEntitySmithingTable::new)
                .build("smithing_workbench", nextID(), b -> new BlockLogicSmithingTable(b, Materials.WOOD));

        // The tile entity key is smithing_table under the mod id, which differs from the block's
        // build name smithing_workbench.
        TileEntityDispatcher.addMapping(TileEntitySmithingTable.class, NamespaceID.getPermanent(ForgingMod.MOD_ID, "smithing_table"));
    }

}

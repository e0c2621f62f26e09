// Stand-in for HalpLibe's block builder: builds and registers a block as <modId>:block/<key>.
package turniplabs.halplibe.helper;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.sound.BlockSounds;
import turniplabs.halplibe.helper.creativeInventory.CreativeInventoryPlacement;

public class BlockBuilder {
    private final String modId;
    private CreativeInventoryPlacement placement;
    private Tag<Block<?>>[] tags;
    private BlockSounds sound;
    private float hardness;
    private Supplier<TileEntity> tileEntity;

    public BlockBuilder(String modId) {
        this.modId = modId;
    }

    public BlockBuilder setCreativeInventoryPlacement(CreativeInventoryPlacement placement) {
        this.placement = placement;
        return this;
    }

    @SafeVarargs
    public final BlockBuilder addTags(Tag<Block<?>>... tags) {
        this.tags = tags;
        return this;
    }

    public BlockBuilder setBlockSound(BlockSounds sound) {
        this.sound = sound;
        return this;
    }

    public BlockBuilder setHardness(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public BlockBuilder setTileEntity(Supplier<TileEntity> tileEntity) {
        this.tileEntity = tileEntity;
        return this;
    }

    public <T extends BlockLogic> Block<T> build(String key, int id, Function<Block<T>, T> logic) {
        Block<T> block = new Block<>(modId + ":block/" + key, id, logic);
        if (tags != null) block.withTags(tags);
        block.sound = sound;
        block.hardness = hardness;
        block.tileEntity = tileEntity;
        if (placement != null) placement.place(block.item);
        return block;
    }
}

// Stand-in for the game's world: placed blocks, their tile entities, dropped items and the world's random.
package net.minecraft.core.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.pos.TilePosc;

public class World {
    public Random rand = new Random();
    public boolean isClientSide;
    public final List<EntityItem> droppedItems = new ArrayList<>();
    private final Map<TilePosc, TileEntity> tileEntities = new HashMap<>();

    public void setBlock(TilePosc pos, Block<?> block) {
        tileEntities.remove(pos);
        if (block.tileEntity != null) tileEntities.put(pos, block.tileEntity.get());
    }

    public TileEntity getTileEntity(TilePosc pos) {
        return tileEntities.get(pos);
    }

    /** An empty stack makes no entity. */
    public void dropItem(TilePosc pos, ItemStack stack) {
        if (stack.stackSize <= 0) return;
        droppedItems.add(new EntityItem(this, stack));
    }
}

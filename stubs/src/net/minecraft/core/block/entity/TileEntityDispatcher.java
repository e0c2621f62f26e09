// Stand-in for the game's tile entity id table.
package net.minecraft.core.block.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.util.collection.NamespaceID;

public class TileEntityDispatcher {
    public static final Map<Class<? extends TileEntity>, NamespaceID> MAPPINGS = new LinkedHashMap<>();

    public static void addMapping(Class<? extends TileEntity> type, NamespaceID id) {
        MAPPINGS.put(type, id);
    }
}

// Stand-in for the game's item list: only the items the mod's jobs need.
package net.minecraft.core.item;

import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tool.ItemToolAxe;
import net.minecraft.core.item.tool.ItemToolHoe;
import net.minecraft.core.item.tool.ItemToolPickaxe;
import net.minecraft.core.item.tool.ItemToolShovel;
import net.minecraft.core.item.tool.ItemToolSword;

public class Items {
    public static final Item INGOT_IRON = item("ingot_iron", 16384);
    public static final Item INGOT_STEEL = item("ingot_steel", 16385);
    public static final Item DIAMOND = item("diamond", 16386);
    public static final Item STICK = item("stick", 16387);
    public static final Item COAL = item("coal", 16388);
    public static final Item WHEAT = item("wheat", 16389);
    public static final Item SEEDS_WHEAT = item("seeds_wheat", 16390);
    public static final Item SEEDS_PUMPKIN = item("seeds_pumpkin", 16391);
    public static final Item LABEL = item("label", 16392);
    public static final Item TOOL_SWORD_IRON = new ItemToolSword("tool_sword_iron", "minecraft:item/tool_sword_iron", 16393, ToolMaterial.iron);
    public static final Item TOOL_PICKAXE_IRON = new ItemToolPickaxe("tool_pickaxe_iron", "minecraft:item/tool_pickaxe_iron", 16394, ToolMaterial.iron);
    public static final Item TOOL_AXE_IRON = new ItemToolAxe("tool_axe_iron", "minecraft:item/tool_axe_iron", 16395, ToolMaterial.iron);
    public static final Item TOOL_SHOVEL_IRON = new ItemToolShovel("tool_shovel_iron", "minecraft:item/tool_shovel_iron", 16396, ToolMaterial.iron);
    public static final Item TOOL_HOE_IRON = new ItemToolHoe("tool_hoe_iron", "minecraft:item/tool_hoe_iron", 16397, ToolMaterial.iron);

    private static Item item(String name, int id) {
        return new Item(name, "minecraft:item/" + name, id);
    }
}

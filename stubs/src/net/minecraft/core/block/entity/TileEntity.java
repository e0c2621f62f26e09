// Stand-in for the game's tile entity: the data a placed block keeps.
package net.minecraft.core.block.entity;

public class TileEntity {
}

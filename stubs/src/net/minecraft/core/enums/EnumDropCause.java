// Stand-in for the game's reasons a block drops.
package net.minecraft.core.enums;

public enum EnumDropCause {
    WORLD, PROPER_TOOL, EXPLOSION, PISTON_CRUSH, PICK_BLOCK
}

// Stand-in for the game's block sound sets.
package net.minecraft.core.sound;

public class BlockSounds {
    public static final BlockSounds WOOD = new BlockSounds();
}

// Stand-in for the game's block materials.
package net.minecraft.core.block.material;

public class Materials {
    public static final Materials WOOD = new Materials();
}

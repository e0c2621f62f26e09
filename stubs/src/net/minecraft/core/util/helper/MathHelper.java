// Stand-in for the game's math helper.
package net.minecraft.core.util.helper;

public class MathHelper {
    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }
}

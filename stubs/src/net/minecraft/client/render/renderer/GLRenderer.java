// Stand-in for the game's renderer: nothing is drawn.
package net.minecraft.client.render.renderer;

public class GLRenderer {
    public static void setColor4f(float r, float g, float b, float a) {
    }
}

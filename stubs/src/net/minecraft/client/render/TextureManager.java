// Stand-in for the game's texture manager: checks that each texture file exists and prints what would be bound.
package net.minecraft.client.render;

public class TextureManager {
    public Texture loadTexture(String path) {
        if (TextureManager.class.getResource(path) == null) throw new IllegalStateException("Missing texture " + path);
        return new Texture(path);
    }

    /** "namespace:path" to the texture's file, which must exist. */
    public static String resolve(String name) {
        int colon = name.indexOf(':');
        String path = "/assets/" + name.substring(0, colon) + "/textures/" + name.substring(colon + 1) + ".png";
        return new TextureManager().loadTexture(path).path();
    }

    public record Texture(String path) {
        public void bind() {
            System.out.println("Texture bound: " + path);
        }
    }
}

// Stand-in for the game's block model table: prints each model's faces.
package net.minecraft.client.render.block.model;

public class BlockModelDispatcher {
    public void addDispatch(BlockModelStandard<?> model) {
        System.out.println("Block model " + model.block.key + ": " + model.textures);
    }
}

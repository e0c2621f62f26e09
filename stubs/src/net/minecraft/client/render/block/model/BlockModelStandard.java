// Stand-in for the game's block model: a texture file for each face.
package net.minecraft.client.render.block.model;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.render.TextureManager;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.util.helper.Side;

public class BlockModelStandard<T extends BlockLogic> {
    public final Block<T> block;
    public final Map<Side, String> textures = new EnumMap<>(Side.class);

    public BlockModelStandard(Block<T> block) {
        this.block = block;
    }

    public BlockModelStandard<T> setTex(String texture, Side... sides) {
        for (Side side : sides) textures.put(side, TextureManager.resolve(texture));
        return this;
    }
}

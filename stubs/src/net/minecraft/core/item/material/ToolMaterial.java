// Stand-in for the game's tool materials.
package net.minecraft.core.item.material;

public class ToolMaterial {
    public static final ToolMaterial iron = new ToolMaterial(250, 6F, 2);

    private final int durability;
    private final float efficiency;
    private final int damage;

    public ToolMaterial(int durability, float efficiency, int damage) {
        this.durability = durability;
        this.efficiency = efficiency;
        this.damage = damage;
    }

    public float getEfficiency(boolean silkTouch) {
        return efficiency;
    }

    public int getDurability() {
        return durability;
    }

    public int getDamage() {
        return damage;
    }
}

// Stand-in for the game's entity: a position, a motion and fire.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Entity {
    public World world;
    public double x, y, z;
    public double xd, yd, zd;
    public int remainingFireTicks;

    public Entity(World world) {
        this.world = world;
    }

    public void fireHurt() {
        remainingFireTicks = 300;
    }
}

// Stand-in for the game's mob: health, and a push away from whoever hurts it.
package net.minecraft.core.entity;

import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

public class Mob extends Entity {
    public int health = 20;

    public Mob(World world) {
        super(world);
    }

    /**
     * Unlike the game, no invulnerability frames, death or null-attacker handling here.
     */
    public boolean hurt(Entity attacker, int damage) {
        health -= damage;
        knockBack(attacker, damage, attacker.x - x, attacker.z - z);
        return true;
    }

    public void knockBack(Entity attacker, int damage, double xDistance, double zDistance) {
        float distance = MathHelper.sqrt(xDistance * xDistance + zDistance * zDistance);
        xd = xd / 2 - xDistance / distance * 0.4;
        yd = Math.min(yd / 2 + 0.4, 0.4);
        zd = zd / 2 - zDistance / distance * 0.4;
    }
}

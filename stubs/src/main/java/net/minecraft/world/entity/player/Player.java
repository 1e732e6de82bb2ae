// Stand-in for Minecraft's Player: a position and a motion in a level.
package net.minecraft.world.entity.player;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    public Level level;
    public double x, y, z;
    public Vec3 motion = new Vec3(0);

    public Player(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public int m_146903_() { return (int) Math.floor(x); }
    public int m_146907_() { return (int) Math.floor(z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20184_() { return motion; }
    /**
     * Permission is always 0 here; Minecraft uses the player's own permission level.
     */
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, 0); }
}

// Stand-in for Minecraft's Vec3: the vertical component alone.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82480_;

    public Vec3(double y) { f_82480_ = y; }
}

// Stand-in for Minecraft's Blocks: the blocks the mod places, and air.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air");
    public static final Block f_50069_ = new Block("stone");
    public static final Block f_50058_ = new Block("glass");
    public static final Block f_50141_ = new Block("glowstone");
    public static final Block f_50222_ = new Block("stone_bricks");
    public static final Block f_50387_ = new Block("polished_andesite");
}

// Stand-in for Minecraft's BlockState: a block's state, shown by the block's name.
package net.minecraft.world.level.block.state;

public record BlockState(String name) {
    public boolean m_60795_() { return name.equals("air"); }
    public String toString() { return name; }
}

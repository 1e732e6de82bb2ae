// Stand-in for Minecraft's Block: a block type with one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState state;

    public Block(String name) { state = new BlockState(name); }
    public BlockState m_49966_() { return state; }
}

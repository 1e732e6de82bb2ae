// Stand-in for Minecraft's Level: keeps the blocks set in it, air elsewhere.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RandomSource random = new RandomSource();

    public RandomSource m_213780_() { return random; }
    /**
     * Any unset position is air; Minecraft gives void air beyond build height.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }
}

/*
 * Fills the Y=255 layer of each requested chunk with a random mix of two blocks and, with 60%
 * odds, places a hollow building rising from Y=64 plus a same-footprint copy hanging down from
 * Y=254. generateCityInChunk records each finished chunk per Level in a static set, so later calls
 * for that chunk do nothing, and it hands one seeded Random to spawnBuilding for both buildings.
 */
package com.elmetec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class CityGenerator {
    /** The chunks generated in each level. */
    private static final Map<Level, Set<Long>> generatedChunks = new HashMap<>();

    public static void generateCityInChunk(Level level, int chunkX, int chunkZ) {
        // High 32 bits hold chunkX and low 32 bits hold chunkZ; the mask stops a negative chunkZ
        // from sign-extending over chunkX, so (1, -1) gives 0x00000001FFFFFFFF.
        long chunkKey = (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL);
        Set<Long> levelChunks = generatedChunks.computeIfAbsent(level, l -> new HashSet<>());
        if (levelChunks.contains(chunkKey)) return;

        int startX = chunkX << 4;
        int startZ = chunkZ << 4;
        RandomSource randomSource = level.m_213780_();

        // 1. Create the ceiling layer at Y=255.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                BlockPos pos = new BlockPos(startX + x, 255, startZ + z);
                if (level.m_8055_(pos).m_60795_()) {
                    // Fill empty ceiling positions with a random mix of two blocks
                    BlockState ceilingBlock = randomSource.m_188499_() ? Blocks.f_50387_.m_49966_() : Blocks.f_50222_.m_49966_();
                    level.m_46597_(pos, ceilingBlock);
                }
            }
        }
        
        // 2. Generate Floor city and mirrored Ceiling buildings using deterministic seed
        long chunkSeed = chunkX * 31337L ^ chunkZ * 7331L;
        // The seed depends only on chunk coordinates, so a chunk always gets the same building
        // dimensions; chunk (0,0) gets seed 0.
        Random chunkRandom = new Random(chunkSeed);
        
        if (chunkRandom.nextDouble() < 0.6) {
            // Width and depth fall in 5..10, height in 15..54.
            int bWidth = 5 + chunkRandom.nextInt(6);
            int bDepth = 5 + chunkRandom.nextInt(6);
            int bHeight = 15 + chunkRandom.nextInt(40);
            
            // Random anchor offset for the building inside the chunk to ensure structures don't overlap adjacent chunks
            int offsetX = chunkRandom.nextInt(Math.max(1, 16 - bWidth));
            // nextInt(16 - size) yields 0..15-size, so the last column is at chunk-local 14 at
            // most.
            int offsetZ = chunkRandom.nextInt(Math.max(1, 16 - bDepth));
            
            spawnBuilding(level, startX + offsetX, 64, startZ + offsetZ, bWidth, bDepth, bHeight, false, chunkRandom); // Upward from Ground Floor (Y=64)
            // Both calls draw in turn from the same chunkRandom, so the hanging copy gets
            // different windows and lights, and swapping the calls changes both buildings.
            spawnBuilding(level, startX + offsetX, 254, startZ + offsetZ, bWidth, bDepth, bHeight, true, chunkRandom); // Same footprint flipped downward from the ceiling anchor (Y=254)
        }
        
        // Marked only after placement, so a chunk whose generation throws is retried on the next
        // call.
        levelChunks.add(chunkKey);
    }

    /**
     * Perimeter cells become walls with random windows, lights and details, and interior cells are
     * filled only in the first and last layer. A cell failing the m_8055_(pos).m_60795_() check
     * keeps its block and draws no random numbers.
     */
    private static void spawnBuilding(Level level, int x, int y, int z, int width, int depth, int height, boolean inverted, Random random) {
        BlockState wallBlock = Blocks.f_50222_.m_49966_();
        BlockState windowBlock = Blocks.f_50058_.m_49966_();
        BlockState floorBlock = Blocks.f_50387_.m_49966_();
        BlockState detailBlock = Blocks.f_50069_.m_49966_();
        BlockState lightBlock = Blocks.f_50141_.m_49966_();

        int lightsPlaced = 0;
        int maxLights = 3; // Maximum 3 lights per building

        for (int h = 0; h < height; h++) {
            int currentY = inverted ? y - h : y + h;
            // Skipped layers still count toward height.
            if (currentY < 0 || currentY > 319) continue;

            for (int wx = 0; wx < width; wx++) {
                for (int wz = 0; wz < depth; wz++) {
                    BlockPos pos = new BlockPos(x + wx, currentY, z + wz);
                    if (level.m_8055_(pos).m_60795_()) {
                        // Draw walls, windows, floors and internal detailing
                        if (wx == 0 || wx == width - 1 || wz == 0 || wz == depth - 1) {
                            // Outside walls with random windows, lights and detail blocks
                            if (random.nextInt(6) == 0) {
                                level.m_46597_(pos, windowBlock);
                            } else if (lightsPlaced < maxLights && random.nextInt(30) == 0) {
                                level.m_46597_(pos, lightBlock);
                                lightsPlaced++;
                            } else if (random.nextInt(10) == 0) {
                                level.m_46597_(pos, detailBlock);
                            } else {
                                level.m_46597_(pos, wallBlock);
                            }
                        } else if (h == 0 || h == height - 1) {
                            // Floor / Ceiling of the internal compartments
                            if (lightsPlaced < maxLights && random.nextInt(40) == 0) {
                                level.m_46597_(pos, lightBlock);
                                lightsPlaced++;
                            } else {
                                level.m_46597_(pos, floorBlock);
                            }
                        }
                    }
                }
            }
        }
    }
}

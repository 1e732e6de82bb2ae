/*
 * Drives the mod through the stub event bus and checks what its player ticks and its command leave
 * behind. load() builds the mod once and posts RegisterCommandsEvent with the shared server's
 * dispatcher, so /go-elmetec exists in every test. tick() posts one PlayerTickEvent for a fresh
 * player, and air() treats any unset position as air. Each test uses its own ServerLevel, so
 * blocks never carry over from one test to the next.
 */
package com.elmetec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ElmeTecModTest {
    static final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void load() {
        new ElmeTecMod();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().dispatcher));
    }

    static void tick(Phase phase, ServerLevel level, int x, int z) {
        ServerPlayer player = new ServerPlayer(level);
        player.x = x;
        player.z = z;
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(phase, player));
    }

    static boolean air(ServerLevel level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60795_();
    }

    @Test
    void tickBuildsTheCityOverTheChunksAroundThePlayer() {
        ServerLevel level = new ServerLevel(server);
        tick(Phase.END, level, 1000, 1000);
        // The player's chunk is (62, 62). x 800 lies in chunk 50 and z 1199 in chunk 74, twelve
        // chunks off, and must be built, while z 1200 starts chunk 75 and must stay air.
        assertFalse(air(level, 800, 255, 1199));
        assertTrue(air(level, 1000, 255, 1200));
        // Keys are only positions that were set, so these need a block stored at height 64 and at
        // height 254.
        assertTrue(level.blocks.keySet().stream().anyMatch(pos -> pos.y() == 64));
        assertTrue(level.blocks.keySet().stream().anyMatch(pos -> pos.y() == 254));
    }

    @Test
    void aChunkIsBuiltOnceAndTheCeilingFillsOnlyAir() {
        ServerLevel level = new ServerLevel(server);
        BlockPos kept = new BlockPos(5000, 255, 5000);
        level.m_46597_(kept, Blocks.f_50069_.m_49966_());
        tick(Phase.END, level, 5000, 5000);
        assertEquals(Blocks.f_50069_.m_49966_(), level.m_8055_(kept));
        // This air is stored explicitly and still reads as air; it must survive a second tick, so
        // the chunk is not built again.
        level.m_46597_(new BlockPos(5001, 255, 5000), Blocks.f_50016_.m_49966_());
        tick(Phase.END, level, 5000, 5000);
        assertTrue(air(level, 5001, 255, 5000));
    }

    @Test
    void startPhaseAndClientSidePlaceNothing() {
        ServerLevel level = new ServerLevel(server);
        tick(Phase.START, level, 9000, 9000);
        // f_46443_ is set true before an END tick; neither this tick nor the START one may store a
        // block.
        level.f_46443_ = true;
        tick(Phase.END, level, 9000, 9000);
        assertTrue(level.blocks.isEmpty());
    }

    @Test
    void chunksWithNegativeCoordinatesKeepTheirOwnKeys() {
        ServerLevel level = new ServerLevel(server);
        // The player's chunk is (0, -1); x 16 lies in chunk 1 and x -16 in chunk -1, and both must
        // be built.
        tick(Phase.END, level, 0, -16);
        assertFalse(air(level, 16, 255, -16));
        assertFalse(air(level, -16, 255, -16));
    }

    @Test
    void goElmetecLiftsThePlayerTo160() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        ServerPlayer player = new ServerPlayer(new ServerLevel(server));
        player.x = 3.5;
        player.z = -8.25;
        server.m_129892_().m_230957_(player.m_20203_(), "/go-elmetec");
        assertEquals("3.5 160.0 -8.25", player.x + " " + player.y + " " + player.z);
        assertTrue(out.toString().contains("Teleported to the Mirror City Heights!"));
    }
}

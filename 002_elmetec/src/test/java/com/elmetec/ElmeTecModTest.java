/*
 * Checks the command and the per-tick effect switching by reading stdout. load() points System.out
 * at out before the mod is built, so the "performs" echo that Commands.m_230957_ prints for each
 * line it runs lands there. tick() sets y and vertical motion, clears out, posts one END tick and
 * returns only what that tick printed.
 */
package com.elmetec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ElmeTecModTest {
    static final MinecraftServer server = new MinecraftServer();
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void load() {
        System.setOut(new PrintStream(out));
        new ElmeTecMod();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().dispatcher));
    }

    static String tick(ServerPlayer player, double y, double speed) {
        player.y = y;
        player.motion = new Vec3(speed);
        out.reset();
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, player));
        return out.toString();
    }

    @Test
    void goElmetecThenRisingGivesTheEffectUnderTheCity() {
        ServerPlayer player = new ServerPlayer(new ServerLevel(server));
        player.x = 40;
        player.z = -40;
        server.m_129892_().m_230957_(player.m_20203_(), "/go-elmetec");
        assertTrue(out.toString().contains("Teleported to the Mirror City Heights!"));
        assertEquals(160, player.y);
        // "level 2" in the echo means the effect command ran from a source at permission 2, while
        // the player's own source has 0.
        assertTrue(tick(player, player.y, 0.3).contains("Player at level 2 performs: effect give @s antygravity:antygrawitacja infinite 1"));
        assertFalse(player.level.m_8055_(new BlockPos(40, 255, -40)).m_60795_());
    }

    @Test
    void onlyAClearMoveInsideTheBandRunsACommand() {
        ServerPlayer player = new ServerPlayer(new ServerLevel(server));
        // Moving down at 159.7 clears the effect, 0.005 at 160.2 is too small a move, and 160.6
        // lies outside the band even at 0.3.
        assertTrue(tick(player, 159.7, -0.3).contains("performs: effect clear @s antygravity:antygrawitacja"));
        assertFalse(tick(player, 160.2, 0.005).contains("performs"));
        assertFalse(tick(player, 160.6, 0.3).contains("performs"));
    }
}

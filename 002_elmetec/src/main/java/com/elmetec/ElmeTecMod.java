/*
 * Registers on the Forge event bus when constructed, then acts each player tick and adds one chat
 * command. At the end of a tick, unless the level's f_46443_ flag is set, it gives or clears an
 * effect through a command when the player is near y 160. The direction of vertical motion picks
 * which one. It then asks CityGenerator to generate every chunk in a square around the player. The
 * go-elmetec command moves the calling player to y 160 at their current x and z.
 */
package com.elmetec;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("elmetec")
public class ElmeTecMod {
    public static final String MODID = "elmetec";
    private static final Logger LOGGER = LogManager.getLogger();

    public ElmeTecMod() {
        FMLJavaModLoadingContext.get().getModEventBus();
        // Registering this instance is what makes both @SubscribeEvent methods receive events.
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Ceiling City Mod initializing...");
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Handling only the END phase keeps the work to once per tick per player.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            Level level = player.m_9236_();
            if (level.f_46443_) return;

            // Antygrawitacja at Y=160
            double y = player.m_20186_();
            // A player at 159.6 is inside this window (0.4 < 0.5), one at 160.5 is not. Motion
            // between -0.01 and 0.01 changes nothing, so the effect stays as it was.
            if (Math.abs(y - 160) < 0.5) {
                if (player.m_20184_().f_82480_ > 0.01) {
                    executeCommand(player, "effect give @s antygravity:antygrawitacja infinite 1");
                } else if (player.m_20184_().f_82480_ < -0.01) {
                    executeCommand(player, "effect clear @s antygravity:antygrawitacja");
                }
            }

            // Generacja miasta we współrzędnych chunków
            int px = player.m_146903_() >> 4;
            int pz = player.m_146907_() >> 4;
            // From -12 to 12 is 25 by 25, so 625 calls per player every tick, repeated for the
            // same chunks while the player stays put.
            for (int x = -12; x <= 12; x++) {
                for (int z = -12; z <= 12; z++) {
                    CityGenerator.generateCityInChunk(level, px + x, pz + z);
                }
            }
        }
    }

    private void executeCommand(Player player, String command) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        // The command runs from a source built from the player, so the @s selectors in the
        // callers' strings depend on it.
        level.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81325_(2), command);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("go-elmetec")
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    // The player keeps x and z and lands at 160, the same height the tick handler
                    // checks.
                    player.m_8999_(player.m_284548_(), player.m_20185_(), 160, player.m_20189_(), 0, 0);
                    context.getSource().m_288197_(() -> Component.m_237113_("Teleported to the Mirror City Heights! The city is now part of the world generation."), true);
                    // Returning 1 reports one success to the command dispatcher.
                    return 1;
                }));
    }
}

/*
 * Registers itself on the Forge event bus so that, at the end of each player's tick, CityGenerator
 * runs for every chunk within 12 of the player's chunk, and adds a go-elmetec command that moves
 * the caller to Y=160.
 */
package com.elmetec;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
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
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Ceiling City Mod initializing...");
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            Level level = player.m_9236_();
            
            // Generation runs only for levels where f_46443_ is false.
            if (level.f_46443_) return;

            // Shifting by 4 turns block coordinates into chunk coordinates, rounding down for
            // negatives: block -1 is chunk -1.
            int px = player.m_146903_() >> 4;
            int pz = player.m_146907_() >> 4;
            
            // A 25×25 square means 625 calls per player per tick; chunks already recorded return
            // at once.
            for (int x = -12; x <= 12; x++) {
                for (int z = -12; z <= 12; z++) {
                    CityGenerator.generateCityInChunk(level, px + x, pz + z);
                }
            }
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("go-elmetec")
            .executes(context -> {
                ServerPlayer player = context.getSource().m_81375_();
                // Keeps the player's X and Z, sets Y to 160 and passes 0 for both rotation
                // arguments.
                player.m_8999_(player.m_284548_(), player.m_20185_(), 160, player.m_20189_(), 0, 0);
                context.getSource().m_288197_(() -> Component.m_237113_("Teleported to the Mirror City Heights! The city is now part of the world generation."), true);
                // Returning 1 reports one successful run to the dispatcher.
                return 1;
            })
        );
    }
}

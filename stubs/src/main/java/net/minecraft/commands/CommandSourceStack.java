// Stand-in for Minecraft's CommandSourceStack: who runs a command; messages sent to it are printed.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
    private final Player entity;

    public CommandSourceStack(Player entity) { this.entity = entity; }

    public ServerPlayer m_81375_() {
        if (entity instanceof ServerPlayer player) return player;
        throw new IllegalStateException("A player is required to run this command here");
    }

    public void m_288197_(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().text()); }
    public String toString() { return entity == null ? "Server" : "Player"; }
}

// Stand-in for Minecraft's CommandSourceStack: who runs a command and at which level; prints messages sent to it.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(Player entity, int permission) {
    public ServerPlayer m_81375_() {
        if (entity instanceof ServerPlayer player) return player;
        throw new IllegalStateException("A player is required to run this command here");
    }

    public CommandSourceStack m_81325_(int level) { return new CommandSourceStack(entity, level); }
    public void m_288197_(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().text()); }
    public String toString() { return (entity == null ? "Server" : "Player") + " at level " + permission; }
}

// Stand-in for the host's start: creates the named @Mod class, posts its events, takes typed lines.
package net.minecraft.server;

import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        // Builds the mod named by args[0], unlike Minecraft's server Main, which parses launch
        // options and starts a dedicated server.
        Class.forName(args[0]).getConstructor().newInstance();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().dispatcher));
        ServerPlayer player = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] w = line.split(" +");
            try {
                // With no player placed yet, commands run from a source with no entity at
                // permission 4.
                if (line.startsWith("/")) server.m_129892_().m_230957_(player == null ? new CommandSourceStack(null, 4) : player.m_20203_(), line);
                else if (line.equals("tick")) {
                    MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, player));
                    MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, player));
                } else if (w[0].equals("place")) {
                    if (player == null) player = new ServerPlayer(level);
                    player.x = Double.parseDouble(w[1]);
                    player.y = Double.parseDouble(w[2]);
                    player.z = Double.parseDouble(w[3]);
                    player.motion = new Vec3(Double.parseDouble(w[4]));
                } else if (w[0].equals("block")) {
                    System.out.println(level.m_8055_(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))));
                } else if (w[0].equals("count")) {
                    Map<String, Integer> counts = new TreeMap<>();
                    level.blocks.forEach((pos, state) -> {
                        if (w.length == 1 || pos.y() == Integer.parseInt(w[1])) counts.merge(state.toString(), 1, Integer::sum);
                    });
                    System.out.println(counts);
                } else System.out.println("type: place X Y Z VY | tick | /COMMAND | block X Y Z | count [Y]");
                if (player != null && (line.startsWith("/") || w[0].equals("place"))) System.out.println("player at " + player.x + " " + player.y + " " + player.z);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }
}

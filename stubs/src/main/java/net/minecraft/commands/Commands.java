// Stand-in for Minecraft's Commands: runs typed command lines through the server's dispatcher.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class Commands {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name); }

    public int m_230957_(CommandSourceStack source, String line) {
        line = line.replaceFirst("^/", "");
        System.out.println(source + " performs: " + line);
        try {
            return dispatcher.execute(line, source);
        } catch (RuntimeException e) {
            // Errors print to stdout and give 0; Minecraft sends them to the source.
            System.out.println(e.getMessage());
            return 0;
        }
    }
}

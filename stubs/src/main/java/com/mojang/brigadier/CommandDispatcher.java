// Stand-in for brigadier's CommandDispatcher: runs the registered literal that a line names.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> literal) { commands.put(literal.name, literal.command); }

    public int execute(String line, S source) {
        // The whole line must equal a registered name; brigadier parses arguments instead.
        Command<S> command = commands.get(line);
        if (command == null) throw new IllegalArgumentException("Unknown or incomplete command, see below for error");
        return command.run(new CommandContext<>(source));
    }
}

// Stand-in for Brigadier: one literal word and the words that may follow it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> extends HashMap<String, CommandDispatcher<S>> {
    private final String word;
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<Context<S>> command;

    public CommandDispatcher() {
        this(null);
    }

    public CommandDispatcher(String word) {
        this.word = word;
    }

    public void register(CommandDispatcher<S> node) {
        then(node);
    }

    public CommandDispatcher<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public CommandDispatcher<S> then(CommandDispatcher<S> node) {
        put(node.word, node);
        return this;
    }

    public CommandDispatcher<S> executes(ToIntFunction<Context<S>> command) {
        this.command = command;
        return this;
    }

    /** Runs what the words lead to, else returns 0. */
    public int execute(String input, S source) {
        CommandDispatcher<S> node = this;
        // Only literal words are matched.
        for (String word : input.split(" ")) {
            node = node.get(word);
            // Unknown words, failed requirements or a node without a command give 0 here, where
            // Brigadier throws CommandSyntaxException.
            if (node == null || !node.requirement.test(source)) {
                return 0;
            }
        }
        return node.command == null ? 0 : node.command.applyAsInt(new Context<>(source));
    }

    public record Context<S>(S getSource) {}
}

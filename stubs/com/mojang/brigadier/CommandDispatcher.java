// Stand-in for Brigadier's CommandDispatcher: keeps the command tree, runs a typed line through it and asks an
// argument's suggestion provider.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    final ArgumentBuilder<S> Root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> Command) { Root.then(Command); }
    public int execute(String Input, S Source) throws CommandSyntaxException {
        CommandContext<S> Context = new CommandContext<>(Source);
        ArgumentBuilder<S> Node = Walk(Input.split(" "), Context);
        if (Node.Command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return Node.Command.run(Context);
    }
    public CompletableFuture<Suggestions> getCompletionSuggestions(String Input, S Source) throws CommandSyntaxException {
        CommandContext<S> Context = new CommandContext<>(Source);
        String[] Words = Input.split(" ", -1);
        // Only the first child with a provider answers, and the builder never sees the partly
        // typed word; Brigadier merges suggestions from all children.
        for (ArgumentBuilder<S> Child : Walk(Arrays.copyOf(Words, Words.length - 1), Context).Children)
            if (Child.Suggestions != null) return Child.Suggestions.getSuggestions(Context, new SuggestionsBuilder());
        return new SuggestionsBuilder().buildFuture();
    }
    /** Follows Words from the root: a literal matches its own name, an argument parses any word into Context. */
    ArgumentBuilder<S> Walk(String[] Words, CommandContext<S> Context) throws CommandSyntaxException {
        ArgumentBuilder<S> Node = Root;
        for (String Word : Words) {
            ArgumentBuilder<S> Parent = Node;
            // The first child in order wins, argument or literal; Brigadier prefers a matching
            // literal.
            for (ArgumentBuilder<S> Child : Parent.Children) if (Child.Type != null || Child.Name.equals(Word)) { Node = Child; break; }
            if (Node == Parent) throw new CommandSyntaxException("Unknown or incomplete command");
            if (Node.Type != null) Context.Arguments.put(Node.Name, Node.Type.parse(Word));
        }
        return Node;
    }
}

// Stand-in for Brigadier's argument builders: a node of the command tree, a literal when it has no Type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves for both kinds of node, unlike Brigadier's LiteralArgumentBuilder and
 * RequiredArgumentBuilder.
 */
public class ArgumentBuilder<S> {
    public final String Name;
    public final ArgumentType<?> Type;
    public final List<ArgumentBuilder<S>> Children = new ArrayList<>();
    public Command<S> Command;
    public SuggestionProvider<S> Suggestions;

    public ArgumentBuilder(String Name, ArgumentType<?> Type) { this.Name = Name; this.Type = Type; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> Child) { Children.add(Child); return this; }
    public ArgumentBuilder<S> executes(Command<S> Command) { this.Command = Command; return this; }
    public ArgumentBuilder<S> suggests(SuggestionProvider<S> Provider) { Suggestions = Provider; return this; }
}

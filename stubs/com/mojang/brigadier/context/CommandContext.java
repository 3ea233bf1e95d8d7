// Stand-in for Brigadier's CommandContext: the source and the parsed arguments.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
    final S Source;
    public final Map<String, Object> Arguments = new HashMap<>();

    public CommandContext(S Source) { this.Source = Source; }
    public S getSource() { return Source; }
    public <V> V getArgument(String Name, Class<V> Type) {
        if (!Arguments.containsKey(Name)) throw new IllegalArgumentException("No such argument '" + Name + "' exists on this command");
        // A wrong type throws ClassCastException; Brigadier throws IllegalArgumentException.
        return Type.cast(Arguments.get(Name));
    }
}

// Stand-in for Minecraft's IdentifierArgumentType.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class class_2232 implements ArgumentType<class_2960> {
    public static class_2232 method_9441() { return new class_2232(); }
    public static class_2960 method_9443(CommandContext<class_2168> Context, String Name) { return Context.getArgument(Name, class_2960.class); }
    /**
     * Accepts any word; Minecraft rejects invalid identifier characters.
     */
    @Override public class_2960 parse(String Word) { return class_2960.Parse(Word); }
}

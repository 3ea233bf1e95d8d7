// Stand-in for Minecraft's CommandManager: the command tree's builders.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class class_2170 {
    /**
     * Minecraft returns LiteralArgumentBuilder and RequiredArgumentBuilder here.
     */
    public static ArgumentBuilder<class_2168> method_9247(String Name) { return new ArgumentBuilder<>(Name, null); }
    public static <T> ArgumentBuilder<class_2168> method_9244(String Name, ArgumentType<T> Type) { return new ArgumentBuilder<>(Name, Type); }
}

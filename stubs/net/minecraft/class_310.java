// Stand-in for Minecraft's MinecraftClient, the game: it runs the client entrypoints, fires CommandRegistrationCallback,
// then reads the console as the player's chat (README says what it takes).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_310 {
    static final class_310 Instance = new class_310();
    final class_1144 SoundManager = new class_1144();

    public static class_310 method_1551() { return Instance; }
    public class_1144 method_1483() { return SoundManager; }
    public static void main(String[] EntryPoints) throws Exception {
        for (String EntryPoint : EntryPoints) ((ClientModInitializer) Class.forName(EntryPoint).getConstructor().newInstance()).onInitializeClient();
        CommandDispatcher<class_2168> Dispatcher = new CommandDispatcher<>();
        // Fired once, with null registry access and environment, which Fabric API supplies as real
        // values each time it builds a server command tree.
        for (CommandRegistrationCallback Callback : CommandRegistrationCallback.EVENT.Listeners) Callback.register(Dispatcher, null, null);
        class_2168 Source = new class_2168(new class_3222());
        class_1140 Sounds = Instance.SoundManager.SoundSystem;
        for (Scanner Console = new Scanner(System.in); Console.hasNextLine(); ) {
            String Line = Console.nextLine();
            String[] Words = Line.split(" ");
            class_1117 Sound = () -> class_2960.Parse(Words[1]);
            try {
                if (Line.startsWith("/") && Line.endsWith(" ?")) System.out.println("Suggestions: " + String.join(", ", Dispatcher.getCompletionSuggestions(Line.substring(1, Line.length() - 1), Source).get().Texts()));
                else if (Line.startsWith("/")) Dispatcher.execute(Line.substring(1), Source);
                else if (Words[0].equals("play") && Words.length > 2) Sounds.method_4852(Sound, Integer.parseInt(Words[2]));
                else if (Words[0].equals("play")) Sounds.method_4854(Sound);
                else if (Words[0].equals("tick")) Sounds.method_22139(Sound);
            } catch (CommandSyntaxException Ex) { Source.method_9213(class_2561.method_43470(Ex.getMessage()).method_27692(class_124.field_1061)); }
        }
    }
}

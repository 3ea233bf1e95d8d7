package com.alralio;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 Our Annoyance Eraser Client Initializer!
 */
@Environment(EnvType.CLIENT)
public class SuperSimpleSilencerClient implements ClientModInitializer {
    public static final String ModID = "SuperSimpleHome";
    /**
     The Logger For This Mod.
     */
    public static final Logger Logger = LoggerFactory.getLogger(ModID);
    /**
     Our Loaded Configuration; If There Was One.
     */
    public static Config LoadedConfig;
    /**
     Entry Point For Mod Classes; This Runs On Your Client Only.
     */
    @Override public void onInitializeClient() {
        Logger.info("{} v0.0.5 Now Loaded.", ModID);
        Optional<Config> ConfigRaw = Config.Load();
        if (ConfigRaw.isPresent()) {
            LoadedConfig = ConfigRaw.get();
            // Commands exist only when a config loaded. This is why Mute, Unmute and List use
            // LoadedConfig without a null check.
            CommandRegistrationCallback.EVENT.register((Dispatcher, RegistryAccess, Environment) -> RegisterCommands(Dispatcher));
        }
    }
    /**
     Register The Ability For A Player To Add A Sound, Remove A Sound, or See The List Of All The Currently Muted Sounds.
     @param Dispatcher The Object That Builds Our Command Tree.
     */
    public static void RegisterCommands(CommandDispatcher<class_2168> Dispatcher) {
        // The argument name "Name" must match the name read back in Mute and Unmute.
        Dispatcher.register(class_2170.method_9247("sound.mute").then(class_2170.method_9244("Name", class_2232.method_9441()).executes(Context -> { Mute(Context); return 1; })));
        // Unlike mute, unmute swaps in AutoComplete, so its suggestions come from the muted list.
        Dispatcher.register(class_2170.method_9247("sound.unmute").then(class_2170.method_9244("Name", class_2232.method_9441()).suggests(new AutoComplete()).executes(Context -> { Unmute(Context); return 1; })));
        Dispatcher.register(class_2170.method_9247("sound.list").executes(Context -> { List(Context); return 1; }));
    }
    /**
     Add Sound To The User's Config So It Can Always Be Silenced.
     @param Context The Command Being Run.
     */
    public static void Mute(CommandContext<class_2168> Context) {
        class_2168 Source = Context.getSource();
        class_2960 SoundID = class_2232.method_9443(Context, "Name");
        // Rejecting duplicates keeps each ID in the list at most once. A single remove in Unmute
        // then clears it fully.
        if (LoadedConfig.MutedSounds.contains(SoundID.toString())) { Error(Source, "That Sound's Already Muted!", true); return; }
        LoadedConfig.MutedSounds.add(SoundID.toString());
        // The change is written to disk right away, so it survives a restart.
        LoadedConfig.Save();
        class_310.method_1551().method_1483().method_4881();
        Success(Source, String.format("Muted Sound: %s", SoundID), true);
    }
    /**
     Remove Sound From The User's Config So It's No Longer Silenced.
     @param Context The Command Being Run.
     */
    public static void Unmute(CommandContext<class_2168> Context) {
        class_2168 Source = Context.getSource();
        class_2960 SoundID = class_2232.method_9443(Context, "Name");
        // An ID absent from the list is reported as an error, and the file is left unchanged.
        if (!LoadedConfig.MutedSounds.contains(SoundID.toString())) { Error(Source, "That Sound's Not Muted!", true); return; }
        // The argument is a String, so List.remove(Object) runs rather than removal by index.
        LoadedConfig.MutedSounds.remove(SoundID.toString());
        LoadedConfig.Save();
        Success(Source, String.format("Unmuted Sound: %s", SoundID), true);
    }
    /**
     Get A List Of All The User's Currently Muted Sounds.
     @param Context The Command Being Run.
     */
    public static void List(CommandContext<class_2168> Context) {
        class_2168 Source = Context.getSource();
        // Prints one chat line per muted ID, in the order they were added.
        for (String SoundID : LoadedConfig.MutedSounds) Source.method_45068(class_2561.method_43470(SoundID));
        // An empty list prints nothing above, so an error message is shown instead.
        if (LoadedConfig.MutedSounds.isEmpty()) Error(Source, "You Haven't Muted Any Sounds!", true);
    }
    /**
     Green Text Success In Chat
     @param Source The Command Source To Send This Message To.
     @param Message The Chat Content.
     @param PlaySound If The Player Should Hear The Success Sound?
     */
    public static void Success(class_2168 Source, String Message, boolean PlaySound) {
        Source.method_45068(class_2561.method_43470(Message).method_27692(class_124.field_1060));
        // The sound plays only when method_43737 is true and the caller asked for it. Otherwise
        // only the chat message is sent.
        if (!Source.method_43737() || !PlaySound) return;
        class_3222 Player = Source.method_44023();
        // The assert only runs with assertions enabled. Without them, a null here would fail at
        // the next call instead.
        assert Player != null;
        Player.method_17356(class_3417.field_14709, class_3419.field_15250, 1, 1);
    }
    /**
     Red Text Error In Chat
     @param Source The Command Source To Send This Message To.
     @param Message The Chat Content.
     @param PlaySound If The Player Should Hear The Error Sound?
     */
    public static void Error(class_2168 Source, String Message, boolean PlaySound) {
        // Mirrors Success but uses method_9213, a different colour field and a different sound
        // field.
        Source.method_9213(class_2561.method_43470(Message).method_27692(class_124.field_1061));
        if (!Source.method_43737() || !PlaySound) return;
        class_3222 Player = Source.method_44023();
        assert Player != null;
        Player.method_17356(class_3417.field_14797, class_3419.field_15250, 1, 1);
    }
}

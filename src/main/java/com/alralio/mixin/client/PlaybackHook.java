package com.alralio.mixin.client;

import com.alralio.SuperSimpleSilencerClient;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1117;
import net.minecraft.class_1140;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 Our Mixin Intercepting Sound Play Calls, & Cancelling Those That Are Flagged As Muted !
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1140.class)
public abstract class PlaybackHook {
    /**
     Intercept sound play attempts at the Head and block those that are not acceptable to us!
     @param Sound The sound about to be played.
     @param Info The callback used to cancel the call.
     */
    @Inject(method = "play(Lnet/minecraft/client/sound/SoundInstance;)Lnet/minecraft/client/sound/SoundSystem$PlayResult;", at = @At("HEAD"), cancellable = true)
    private void Play(class_1113 Sound, CallbackInfoReturnable<class_1140.class_11518> Info) { if (IsMuted(Sound.method_4775())) Info.cancel(); }
    /**
     Intercept sound play attempts at the Head and block those that are not acceptable to us!
     @param Sound The sound about to be played.
     @param Delay The delay in ticks before the sound will begin to play.
     @param Info The callback used to cancel the call.
     */
    @Inject(method = "play(Lnet/minecraft/client/sound/SoundInstance;I)V", at = @At("HEAD"), cancellable = true)
    private void Play(class_1113 Sound, int Delay, CallbackInfo Info) { if (IsMuted(Sound.method_4775())) Info.cancel(); }
    /**
     Intercept sound play attempts at the Head and block those that are not acceptable to us!
     @param Sound The tickable sound about to be played.
     @param Info The callback used to cancel the call.
     */
    @Inject(method = "playNextTick", at = @At("HEAD"), cancellable = true)
    private void Play(class_1117 Sound, CallbackInfo Info) { if (IsMuted(Sound.method_4775())) Info.cancel(); }
    /**
     Is This Sound In The User's List of Muted IDs?
     @param ID The ID of the sound to check
     @return True if muted
     */
    @Unique
    boolean IsMuted(class_2960 ID) {
        //No config loaded, so nothing is muted.
        if (SuperSimpleSilencerClient.LoadedConfig == null) return false;
        // Called at the head of every intercepted play call, so each started sound scans the whole
        // list. Each stored entry is lowercased with Locale.ROOT before comparing, so entries
        // saved with capitals still match.
        for (String SoundID : SuperSimpleSilencerClient.LoadedConfig.MutedSounds)
            if (SoundID.toLowerCase(Locale.ROOT).equals(ID.toString())) return true;
        // An ID not found in the list means the original play call proceeds untouched.
        return false;
    }
}

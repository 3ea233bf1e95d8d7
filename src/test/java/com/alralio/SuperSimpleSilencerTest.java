/*
 * Runs the mod end to end. Each Run launches the stub loader in a child JVM on this test's
 * classpath, inside a fresh temporary game folder, and returns the console output. A second Run in
 * one test is a new game start, so it reads the config that the first Run saved. The assertions
 * pin the config's exact JSON, the chat colours, the feedback sounds of mute and unmute, and that
 * an unreadable config makes /sound.list an unknown command.
 */
package com.alralio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 Each test starts the program as the README does, in a new game folder, types a script and reads its output.
 */
class SuperSimpleSilencerTest {
    @TempDir Path Game;

    String Run(String Script) throws Exception {
        // Merging stderr keeps startup errors in the failure message, and it stops an unread error
        // pipe from blocking the child.
        Process Child = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Loader").directory(Game.toFile()).redirectErrorStream(true).start();
        Child.getOutputStream().write(Script.getBytes());
        // Closing stdin ends the game's console loop, so the child exits and readAllBytes returns.
        Child.getOutputStream().close();
        return new String(Child.getInputStream().readAllBytes());
    }
    Path Config() { return Game.resolve("config/ExampleStudio.SuperSimpleSilencer.json"); }
    static void Prints(String Out, String Expected) { assertTrue(Out.contains(Expected), Out); }

    @Test void StartWritesAnEmptyConfig() throws Exception {
        Prints(Run(""), "SuperSimpleHome v0.0.5 Now Loaded.");
        assertEquals("{\"MutedSounds\":[]}", Files.readString(Config()));
    }
    @Test void MuteSavesAndStopsSoundsOnceOnly() throws Exception {
        String Out = Run("play a\n/sound.mute a\n/sound.mute a\n");
        // The first mute stops the sounds that are playing (here, a) before it confirms.
        Prints(Out, "Stopped sounds: [minecraft:a]\n[green] Muted Sound: minecraft:a\nPlaying minecraft:entity.player.levelup now\n");
        Prints(Out, "[red] That Sound's Already Muted!\nPlaying minecraft:entity.enderman.hurt now\n");
        assertEquals("{\"MutedSounds\":[\"minecraft:a\"]}", Files.readString(Config()));
    }
    @Test void UnmuteSavesAndRefusesASoundNotMuted() throws Exception {
        Prints(Run("/sound.mute a\n/sound.unmute a\n/sound.unmute a\n"), "[green] Unmuted Sound: minecraft:a\nPlaying minecraft:entity.player.levelup now\n[red] That Sound's Not Muted!\n");
        assertEquals("{\"MutedSounds\":[]}", Files.readString(Config()));
    }
    @Test void UnmuteSuggestsTheMutedSounds() throws Exception {
        String Out = Run("/sound.unmute ?\n/sound.mute a\n/sound.mute b:c\n/sound.unmute ?\n");
        Prints(Out, "Suggestions: \n");
        // The list keeps insertion order: a gets the default minecraft namespace, and b:c keeps
        // its own.
        Prints(Out, "Suggestions: minecraft:a, b:c\n");
    }
    @Test void ListShowsEachSoundInOrder() throws Exception {
        String Out = Run("/sound.list\n/sound.mute b\n/sound.mute a\n/sound.list\n");
        Prints(Out, "[red] You Haven't Muted Any Sounds!\n");
        // endsWith checks the order: b was muted first, so it is listed before a.
        assertTrue(Out.endsWith("now\nminecraft:b\nminecraft:a\n"), Out);
    }
    @Test void MutedSoundsStaySilentOnEveryPathAfterARestart() throws Exception {
        Run("/sound.mute a\n");
        // Turns ["minecraft:a"] into ["minecraft:a","Minecraft:B"], so the second run checks that
        // a hand-added, mixed-case entry silences minecraft:b.
        Files.writeString(Config(), Files.readString(Config()).replace("]", ",\"Minecraft:B\"]"));
        String Out = Run("play a\nplay a 5\ntick a\nplay b\nplay b 5\ntick b\nplay c\nplay c 5\ntick c\n");
        assertFalse(Out.contains("minecraft:a") || Out.contains("minecraft:b"), Out);
        // c is not muted, so all three paths must still play it.
        Prints(Out, "Playing minecraft:c now\nPlaying minecraft:c in 5 ticks\nPlaying minecraft:c next tick\n");
    }
    @Test void BrokenConfigLeavesTheCommandsOut() throws Exception {
        Files.createDirectories(Config().getParent());
        Files.writeString(Config(), "{");
        Prints(Run("/sound.list\n"), "[red] Unknown or incomplete command\n");
        Files.writeString(Config(), "");
        Prints(Run("/sound.list\n"), "[red] Unknown or incomplete command\n");
    }
}

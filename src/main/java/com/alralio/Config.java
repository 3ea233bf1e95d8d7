package com.alralio;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 This is what's loaded and saved for this mod's config file. <hr>
 The config file is stored at:
 <br>{@link #ConfigFile}
 */
@Environment(EnvType.CLIENT)
public class Config {
    /**
     The IDs For Sounds That Shall Never Be Played.
     */
    public List<String> MutedSounds = new ArrayList<>();

    /**
     Serializer For The Config File.
     */
    public static final Gson JSON = new Gson();
    /**
     Where Your Config File Is Stored & Loaded From.
     */
    public static File ConfigFile = new File("");

    /**
     Loads And Handles Parsing Your Config File.
     @return Present If File Is Found & Valid.
     */
    public static Optional<Config> Load() {
        // Must run before any Save call, since Save takes its folder from ConfigFile's parent. The
        // path is relative to the game's working directory.
        ConfigFile = new File("config/ExampleStudio.SuperSimpleSilencer.json");
        // On first run, writes a default config with an empty list. If that write fails, nothing
        // is loaded.
        if (!ConfigFile.exists()) if (!new Config().Save()) return Optional.empty();
        // A freshly written default is read back through the same parse path as an existing file.
        try { return Optional.ofNullable(JSON.fromJson(Files.readString(ConfigFile.toPath()), Config.class)); }
        catch (IOException | JsonSyntaxException Ex) { return Optional.empty(); }
    }
    /**
     Writes The Loaded Config Settings To This Mod's Config File.
     @return True If File Is Successfully Written.
     */
    public boolean Save() {
        File ConfigDir = ConfigFile.getParentFile();
        try {
            // Creates only the immediate parent folder, not a deeper chain.
            if (!ConfigDir.exists()) if (!ConfigDir.mkdir()) return false;
            // Gson skips static fields, so only MutedSounds reaches the file. JSON and ConfigFile
            // stay out of it.
            String RawJson = JSON.toJson(this);
            FileWriter Writer = new FileWriter(ConfigFile);
            Writer.write(RawJson);
            Writer.close();
            return true;
        } catch (IOException Ex) { return false; }
    }
}

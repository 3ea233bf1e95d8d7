package com.alralio;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2168;

/**
 This is for handing out automatic suggestions for sound IDs.
 @see #getSuggestions(CommandContext, SuggestionsBuilder)
 */
@Environment(EnvType.CLIENT)
public class AutoComplete implements SuggestionProvider<class_2168> {
    /**
     @param Context The command being run.
     @param Builder Your builder to give suggestions to.
     @return The built suggestions of all currently muted sound IDs.
     */
    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> Context, SuggestionsBuilder Builder) throws CommandSyntaxException {
        // Offers every stored ID as a suggestion, so the unmute command only proposes sounds it
        // can actually remove. An empty config yields no suggestions.
        for (String SoundID : SuperSimpleSilencerClient.LoadedConfig.MutedSounds) Builder.suggest(SoundID);
        //Finally, return the future!
        return Builder.buildFuture();
    }
}

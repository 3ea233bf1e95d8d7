// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Holds no input or start, unlike Brigadier's.
 */
public class SuggestionsBuilder {
    final List<String> Texts = new ArrayList<>();

    public SuggestionsBuilder suggest(String Text) { Texts.add(Text); return this; }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(Texts)); }
}

/*
 * Captures every argument of an ImageComposables.image call so that the call can be replayed later
 * as a two-argument function of a Composer and a changed value. The constructor stores the
 * arguments once. Each invoke rebuilds the two flag words from the stored ints, repeats the same
 * call with the supplied Composer and returns Unit.
 */
package app.image;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;

import caching.Cache;

import core.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import render.Decoder;

import scheduling.Priority;

import ui.ComposeModifier;
import ui.ContentAlignmentSpec;

public final class ImageLoadAction implements Function2 {
    public final Priority alignment;
    public final ComposeModifier cache;
    public final boolean config;
    public final FormField decoder;
    public final ContentAlignmentSpec enabled;
    public final int height;
    public final String key;
    public final Cache listener;
    public final String path;
    public final Decoder quality;
    public final int source;
    public final Function3 transformA;
    public final Function3 transformB;
    public final int width;

    /**
     * Arguments are stored by position, not by parameter name: the boolean goes to config, the two
     * Function3 values to transformA and transformB, and the three trailing ints to width, height
     * and source.
     */
    public ImageLoadAction(String key, FormField decoder, String path, ComposeModifier cache, Decoder quality, Cache listener, Priority alignment, ContentAlignmentSpec enabled, boolean transformA, Function3 transformB, Function3 width, int height, int source, int config) {
        this.key = key;
        this.decoder = decoder;
        this.path = path;
        this.cache = cache;
        this.quality = quality;
        this.listener = listener;
        this.alignment = alignment;
        this.enabled = enabled;
        this.config = transformA;
        this.transformA = transformB;
        this.transformB = width;
        this.width = height;
        this.height = source;
        this.source = config;
    }

    // Recomposes the image content with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is never read. The first flag word is width with its lowest bit
        // forced on, so 4 becomes 5, before updateChangedFlags. Height goes through
        // updateChangedFlags unchanged, and source is passed raw as the last argument.
        int changedFlags = ChangedFlagsUtils.updateChangedFlags(width | 1);
        int changedFlags1 = ChangedFlagsUtils.updateChangedFlags(height);
        ImageComposables.image(key, decoder, path, cache, quality, listener, alignment, enabled, config, transformA, transformB, (Composer) composer, changedFlags, changedFlags1, source);
        return Unit.INSTANCE;
    }
}

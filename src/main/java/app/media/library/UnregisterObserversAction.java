/*
 * Detaches the module's image and video observers from the content resolver and clears both
 * fields, which lets RegisterObserversAction register a new pair afterwards.
 */
package app.media.library;

import android.content.ContentResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnregisterObserversAction implements Function0 {
    public final MediaModule owner;

    public UnregisterObserversAction(MediaModule mediaModule) {
        this.owner = mediaModule;
    }

    public final void unregisterObservers() {
        MediaModule mediaModule = this.owner;
        ContentResolver contentResolver = mediaModule.context().getContentResolver();
        MediaStoreObserver i = mediaModule.imagesObserver;
        // Each observer is handled on its own, so a missing one is skipped and a second call does
        // nothing.
        if (i != null) {
            contentResolver.unregisterContentObserver(i);
            mediaModule.imagesObserver = null;
        }
        MediaStoreObserver j = mediaModule.videosObserver;
        if (j != null) {
            contentResolver.unregisterContentObserver(j);
            mediaModule.videosObserver = null;
        }
    }

    @Override
    public Object invoke() {
        unregisterObservers();
        return Unit.INSTANCE;
    }
}

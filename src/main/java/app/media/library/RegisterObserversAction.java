/*
 * Registers, at most once per module, two MediaStoreObserver instances on the external image and
 * video URIs and stores them on the module for later unregistering.
 */
package app.media.library;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RegisterObserversAction implements Function0 {
    public final MediaModule owner;

    public RegisterObserversAction(MediaModule mediaModule) {
        this.owner = mediaModule;
    }

    public final void registerObservers() {
        MediaModule mediaModule = this.owner;
        // Only imagesObserver serves as the guard; unregistering clears it, which allows another
        // registration.
        if (mediaModule.imagesObserver != null) {
            return;
        }
        // Callbacks arrive on the main looper, so each recount in onChange runs there.
        Handler handler = new Handler(Looper.getMainLooper());
        ContentResolver contentResolver = mediaModule.context().getContentResolver();
        // Media type 1 = image, 3 = video
        MediaStoreObserver imagesObserver = new MediaStoreObserver(mediaModule, handler, 1);
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imagesObserver);
        mediaModule.imagesObserver = imagesObserver;
        MediaStoreObserver videosObserver = new MediaStoreObserver(mediaModule, handler, 3);
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videosObserver);
        mediaModule.videosObserver = videosObserver;
    }

    @Override
    public Object invoke() {
        registerObservers();
        return Unit.INSTANCE;
    }
}

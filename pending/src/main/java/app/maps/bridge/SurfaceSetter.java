/*
 * Applies a new output surface with a fixed width and height to a ControllerCallback, and records
 * the resulting holder on the session. A null surface clears both the callback's holder and the
 * session's stored holder. SizeAction reads that stored holder to apply later size changes.
 */
package app.maps.bridge;

import android.view.Surface;

import java.util.Objects;

public final class SurfaceSetter implements app.dispatch5.ConsumerHolder {
    public final MediaSessionImpl owner;
    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceSetter(MediaSessionImpl mediaSession,
                         Surface surface,
                         int width,
                         int height) {
        this.owner = mediaSession;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object object) {
        ControllerCallback callback = (ControllerCallback) object;
        MediaSessionImpl mediaSession = this.owner;
        // Requires the session reference to still resolve before any change is made.
        Objects.requireNonNull((ControllerInfo) mediaSession.sessionRef.get());
        Surface surface = this.surface;
        if (surface == null) {
            callback.setSurfaceHolder(null);
            mediaSession.surfaceHolder = null;
            return;
        }
        // The same holder object is kept on the session and given to the callback, so a later
        // setFixedSize on the session's holder acts on the holder the callback uses.
        callback.setSurfaceHolder(mediaSession.surfaceHolder = new FixedSurfaceHolder(surface, this.width, height));
    }
}

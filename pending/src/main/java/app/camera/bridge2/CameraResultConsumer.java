/*
 * Implements the r3.a_2 consumer with five behaviours chosen by kind, reading target and argument
 * as kind-specific types. Kind 0 forwards to an ExpoCameraView static. Kind 1 releases a Surface
 * and a SurfaceTexture once a result arrives. Kinds 2 and 3 close a key and hand the Surface
 * mapped to it to a processor. The default case records only the first error on a session and
 * completes a completer.
 */
package app.camera.bridge2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import expo.modules.camera.ExpoCameraView;

public final class CameraResultConsumer implements r3.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraResultConsumer(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ExpoCameraView.d((ExpoCameraView) this.target, (On.m) argument, (l0.b0) value);
                return;
            case 1:
                {
                    // Only the arrival of a value matters here. It triggers releasing the surface
                    // and then the texture.
                    Surface surface = (Surface) this.target;
                    SurfaceTexture texture = (SurfaceTexture) argument;
                    N.H0_2 result = (N.H0_2) value;
                    surface.release();
                    texture.release();
                    return;
                }
            case 2:
                {
                    d0.e_2 holder = (d0.e_2) this.target;
                    d0.n key = (d0.n) argument;
                    N.h_2 result = (N.h_2) value;
                    // The key is closed before it is removed from holder.h. The surface is handed
                    // on only if the map still held it, so a repeat call for the same key does
                    // nothing more.
                    key.close();
                    Surface surface = (Surface) holder.h.remove(key);
                    if (surface != null) {
                        d0.g_2 processor = holder.a;
                        f0.i_2.d(processor.a, true);
                        f0.i_2.c(processor.c);
                        processor.j(surface, true);
                    }
                    return;
                }
            case 3:
                {
                    // Same steps as kind 2, applied to an e0.e_2 holder whose h map and processor
                    // a are used in the same way.
                    e0.e_2 holder = (e0.e_2) this.target;
                    d0.n key = (d0.n) argument;
                    N.h_2 result = (N.h_2) value;
                    key.close();
                    Surface surface = (Surface) holder.h.remove(key);
                    if (surface != null) {
                        d0.g_2 processor = holder.a;
                        f0.i_2.d(processor.a, true);
                        f0.i_2.c(processor.c);
                        processor.j(surface, true);
                    }
                    return;
                }
            default:
                {
                    l0.G_2 session = (l0.G_2) this.target;
                    R2.h_2 completer = (R2.h_2) argument;
                    Throwable error = (Throwable) value;
                    // Only the first error is handled, because Z is set below. Later errors leave
                    // the session and the completer untouched.
                    if (session.Z == null) {
                        // An s0.g_2 error reports ERROR_ENCODER, and any other Throwable reports
                        // ERROR_SOURCE. For example, an IllegalStateException yields ERROR_SOURCE.
                        if (error instanceof s0.g_2) {
                            session.D(l0.A_2.ERROR_ENCODER);
                        } else {
                            session.D(l0.A_2.ERROR_SOURCE);
                        }
                        session.Z = error;
                        session.N(true);
                        // The completer receives null only after the error is stored and N(true)
                        // has run.
                        completer.b(null);
                    }
                    return;
                }
        }
    }
}

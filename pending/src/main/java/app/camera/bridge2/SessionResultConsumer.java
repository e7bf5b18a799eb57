/*
 * Implements the r3.a_2 consumer with seven behaviours chosen by kind. Context is read as a
 * kind-specific object: a surface, a map, a session, a builder, a listener or a completer. Each
 * case casts value to its own expected type, so pairing a kind with the wrong context or value
 * throws ClassCastException.
 */
package app.camera.bridge2;

import android.net.Uri;
import android.view.Surface;

import expo.modules.camera.ExpoCameraView;

import java.util.Map;

import app.ui.support.a5_2;

import app.core4.M2_2;

public final class SessionResultConsumer implements r3.a_2 {
    public final Object context;
    public final int kind;

    public SessionResultConsumer(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ExpoCameraView.h((Surface) this.context, (N.H0_2) value);
                return;
            case 1:
                {
                    Map<f0.b_2, d0.m> map = (Map<f0.b_2, d0.m>) this.context;
                    N.j_2 state = (N.j_2) value;
                    // For each entry, the offset is state.b minus the key's f, negated when the
                    // key's g flag is set. For example, b=90 and f=30 give 60, or -60 with g set.
                    // The offset goes through W.s_2.j and is posted with -1, 3 and the entry's
                    // value.
                    for (Map.Entry<f0.b_2, d0.m> entry : map.entrySet()) {
                        int rawOffset = state.b - ((f0.b_2) entry.getKey()).f;
                        if (((f0.b_2) entry.getKey()).g) {
                            rawOffset = -rawOffset;
                        }
                        M2_2.c(new L7.d_2(W.s_2.j(rawOffset), -1, 3, (d0.m) entry.getValue()));
                    }
                    return;
                }
            case 2:
                ((l0.G_2) this.context).L = (Uri) value;
                return;
            case 3:
                {
                    l0.v_2 session = (l0.v_2) this.context;
                    l0.c0_2 result = (l0.c0_2) value;
                    result.a = session;
                    return;
                }
            case 4:
                {
                    I.c_2 builder = (I.c_2) this.context;
                    N.H0_2 result2 = (N.H0_2) value;
                    a5_2.a("VideoEncoderSession", "Surface can be closed: " + ((N.i_2) result2).b);
                    // After logging the result's b value, f is cleared. Then the completer in l
                    // receives e, and b runs last.
                    builder.f = null;
                    ((R2.h_2) builder.l).b((s0.A_2) builder.e);
                    builder.b();
                    return;
                }
            case 5:
                {
                    E9.a_2 listener = (E9.a_2) this.context;
                    N.H0_2 result3 = (N.H0_2) value;
                    a5_2.a("SurfaceViewImpl", "Safe to release surface.");
                    // A null listener is tolerated; only the log line is written.
                    if (listener != null) {
                        listener.f();
                    }
                    return;
                }
            default:
                ((R2.h_2) this.context).b((N.H0_2) value);
                return;
        }
    }
}

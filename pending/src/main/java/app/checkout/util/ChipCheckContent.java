/*
 * Wraps a call to TopAppBarKt.BackButton with a fixed scope, state and host, and the constructor
 * used picks one of two modes. The three-argument constructor sets kind 0, which checks the
 * changed mask and calls R when composition is skipped. The four-argument constructor sets kind 1,
 * which always calls BackButton with y1.g_2.I(1).
 */
package app.checkout.util;

import Os.D_2;

import e.A_2;

import kotlin.jvm.functions.Function2;

import app.compose.H_2;

public final class ChipCheckContent implements Function2 {
    public final int kind;
    public final D_2 scope;
    public final oc.l_2 state;
    public final A_2 host;

    /**
     * The trailing int is never read and only selects this overload, which fixes kind at 1.
     */
    public ChipCheckContent(D_2 scope, oc.l_2 state, A_2 host, int i) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                int intValue = changed;
                H_2 composerImpl = (H_2) composer;
                if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
                    TopAppBarKt.BackButton(this.scope, this.state, this.host, composer, 0);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            default:
                // This path ignores the incoming changed value and passes y1.g_2.I(1) instead.
                TopAppBarKt.BackButton(this.scope, this.state, this.host, composer, y1.g_2.I(1));
                return dr.D_2.a;
        }
    }

    public ChipCheckContent(D_2 scope, oc.l_2 state, A_2 host) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.host = host;
    }
}

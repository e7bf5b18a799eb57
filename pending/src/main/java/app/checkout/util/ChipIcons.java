/*
 * Draws an icon as a box layout node that fills its modifier. Inside it is one inner box whose
 * modifier combines ContentColor, the theme handle color and a shape built from IconSize. The node
 * is created or reused through the composer's node calls and then closed. Afterwards, if the
 * composer returns a restart scope, a RecomposeLambda holding the same modifier and changed mask
 * is stored in it.
 */
package app.checkout.util;

import H0.B_2;

import Q0.M0_2;

import app.recompose.RecomposeLambda;
import app.theme.Theme;
import app.theme.ThemePalette;

import app.ui.support.I4_2;

import n2.j0_2;

import p2.F_2;

import app.compose.H_2;
import app.compose.t0_2;
import app.compose.z0;

public abstract class ChipIcons {
    /**
     * Computed once by I4_2.a(32, 4) and passed to M0_2.q for the inner box's modifier.
     */
    public static final long ContentColor = I4_2.a(32, 4);
    public static final float IconSize;

    static {
        // IconSize is 40 and is passed to Y0.j_2.a to build the inner box's shape.
        IconSize = 40;
    }

    public static final void ChipIcon(O1.s_2 modifier, y1.m composer, int changed) {
        H_2 composerImpl = (H_2) composer;
        // The group key 981530032 must stay fixed so the composer can match this group between
        // passes.
        composerImpl.Y(981530032);
        if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
            O1.j_2 alignment = O1.b_2.e;
            O1.s_2 fillMaxSize = M0_2.f(modifier, 1.0F);
            j0_2 measurePolicy = Q0.r_2.d(alignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            t0_2 compositionContext = composerImpl.l();
            O1.s_2 materialized = O1.a_2.c(fillMaxSize, composerImpl);
            F_2 constructor = p2.k_2.b;
            composerImpl.a0();
            // When S is true a new node is created with p2.k_2.b; otherwise k0 reuses the current
            // node.
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.k0();
            }
            // The measure policy, composition context, hash key, a further setter and the
            // materialized modifier are then written into the node.
            y1.g_2.G(measurePolicy, p2.k_2.f, composerImpl);
            y1.g_2.G(compositionContext, p2.k_2.e, composerImpl);
            y1.g_2.w(composerImpl, hashCode, p2.k_2.g);
            y1.g_2.C(composerImpl, p2.k_2.h);
            y1.g_2.G(materialized, p2.k_2.d, composerImpl);
            O1.p_2 companion = O1.p_2.a;
            Q0.r_2.a(B_2.f(M0_2.q(ContentColor, companion), ((ThemePalette) composerImpl.j(Theme.colorsLocal)).handle, Y0.j_2.a(IconSize)), composerImpl, 0);
            // p(true) closes the node opened by a0 above; the inner box must be emitted before
            // this call.
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        z0 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new RecomposeLambda(modifier, changed, 4);
        }
    }
}

/*
 * Builds the body of a clickable box in one of two setups chosen by kind. The constructors only
 * store their arguments, and invoke reads them back on each call. Each branch casts its two
 * arguments to a composer and an Int of flags, then either runs the body or calls R on
 * composerImpl. The body derives a background value from packedSize and spacing and chains it with
 * controller, border and a stroke value onto modifier. It then adds click handling from
 * containerColor, enabled and onClick, passes the modifier, a measure policy and a key hash to the
 * composer, and invokes content last.
 */
package app.ui4

import app.ui4.E1_2
import app.ui4.H0_2
import app.ui4.O0_2
import app.ui4.W0_2
import app.ui4.c0_2
import app.ui4.n0_2
import app.generated.D3_2
import app.generated.E5_2
import app.generated.o8_2
import app.generated.s4_2

/**
 * Content lambda of a clickable, bordered surface that places [content] in a box.
 * [kind] selects one of two variants, each set up by its own constructor.
 */
class ContentLambda2 : (Any?, Any?) -> Any? {
    /**
     * Only the two constructors assign it, to 0 or 1; invoke sends 0 to the first branch and any
     * other value to the second.
     */
    val kind: Int
    val modifier: O1.s_2
    val controller: V1.X_2
    val packedSize: Long
    val spacing: Float
    val border: H0.I_2
    val strokeWidth: Float
    val containerColor: O0.l_2
    val enabled: Boolean
    val onClick: Function0<Unit>
    val content: I1.r_2

    constructor(
        modifier: O1.s_2,
        controller: V1.X_2,
        packedSize: Long,
        spacing: Float,
        border: H0.I_2,
        strokeWidth: Float,
        containerColor: O0.l_2,
        enabled: Boolean,
        onClick: Function0<Unit>,
        content: I1.r_2
    ) {
        kind = 0
        this.modifier = modifier
        this.controller = controller
        this.packedSize = packedSize
        this.spacing = spacing
        this.border = border
        this.strokeWidth = strokeWidth
        this.containerColor = containerColor
        this.enabled = enabled
        this.onClick = onClick
        this.content = content
    }

    /**
     * Takes the same parameter types as the first constructor but moves strokeWidth after onClick,
     * and that different Float position keeps the two JVM signatures distinct.
     */
    constructor(
        modifier: O1.s_2,
        controller: V1.X_2,
        packedSize: Long,
        spacing: Float,
        border: H0.I_2,
        containerColor: O0.l_2,
        enabled: Boolean,
        onClick: Function0<Unit>,
        strokeWidth: Float,
        content: I1.r_2
    ) {
        kind = 1
        this.modifier = modifier
        this.controller = controller
        this.packedSize = packedSize
        this.spacing = spacing
        this.border = border
        this.containerColor = containerColor
        this.enabled = enabled
        this.onClick = onClick
        this.strokeWidth = strokeWidth
        this.content = content
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as y1.m
                val changed = changedArg as Int
                // True unless the low two bits of changed equal 2, so changed = 2 gives false
                // while 0, 1 or 3 give true; this and the lowest bit go to O, whose answer picks
                // the body or the R call.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(changed and 1, shouldCompose)) {
                    O0_2.a
                    val surfaceModifier = modifier.T(W0_2.a)
                    val backgroundColor = c0_2.v(packedSize, composerImpl.j(H0_2.a) as n0_2, spacing, composer)
                    val styledModifier = c0_2.u(surfaceModifier, controller, backgroundColor, border, strokeWidth)
                    val indication = E1_2.a(0.0f, 7)
                    val clickableModifier =
                        H0.B_2.k(styledModifier, containerColor, indication, enabled, null, onClick, 24)
                    val measurePolicy = Q0.r_2.d(O1.b_2.a, true)
                    val compositeKeyHash = y1.g_2.t(composer)
                    val locals = composerImpl.l()
                    val materialized = O1.a_2.c(clickableModifier, composer)
                    val nodeFactory = p2.k_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                    y1.g_2.G(locals, p2.k_2.e, composer)
                    val setKeyHash = p2.k_2.g
                    // Kind 0 writes the key hash only when S is set or L() differs from the new
                    // hash, so an unchanged hash is not written again.
                    if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
                        com.tencent.mm.opensdk.modelbiz.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    y1.g_2.G(materialized, p2.k_2.d, composer)
                    // content is invoked only after the policy, locals, key hash and modifier
                    // writes, with 0 as its first argument.
                    com.tencent.mm.opensdk.modelbiz.a_2.w(0, content, composer, composerImpl, true)
                } else {
                    composerImpl.R()
                }
            }

            else -> {
                val composer = composerArg as y1.m
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as app.compose.H_2
                if (composerImpl.O(changed and 1, shouldCompose)) {
                    D3_2.a
                    val surfaceModifier = modifier.T(s4_2.a)
                    val backgroundColor = o8_2.f(packedSize, spacing, composer)
                    // Unlike kind 0, the stroke width is converted through G0 on a value read from
                    // the composer before reaching o8_2.e; kind 0 passes the raw Float.
                    val shadowSize = (composerImpl.j(q2.K1_2.h) as M2.c_2).G0(strokeWidth)
                    val styledModifier = o8_2.e(surfaceModifier, controller, backgroundColor, border, shadowSize)
                    val indication = E5_2.a(0.0f, 7, false)
                    // Unlike kind 0, the clickable modifier is further wrapped by u1.o0_2.l before
                    // it is materialized.
                    val clickableModifier = u1.o0_2.l(
                        H0.B_2.k(styledModifier, containerColor, indication, enabled, null, onClick, 24)
                    )
                    val measurePolicy = Q0.r_2.d(O1.b_2.a, true)
                    // This hash comes from composerImpl.T rather than y1.g_2.t, and it is written
                    // below without the comparison kind 0 makes, followed by a C call with
                    // p2.k_2.h.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = O1.a_2.c(clickableModifier, composer)
                    val nodeFactory = p2.k_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                    y1.g_2.G(locals, p2.k_2.e, composer)
                    y1.g_2.G(compositeKeyHash, p2.k_2.g, composer)
                    y1.g_2.C(composer, p2.k_2.h)
                    y1.g_2.G(materialized, p2.k_2.d, composer)
                    com.tencent.mm.opensdk.modelbiz.a_2.w(0, content, composer, composerImpl, true)
                } else {
                    composerImpl.R()
                }
            }
        }
        // Both branches, including the path that calls R, return Unit.
        return Unit
    }
}

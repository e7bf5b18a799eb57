/*
 * Turns a three-argument function into composable content that chooses one of thirteen fixed
 * bodies by selector, with a default body for any other value. Most bodies cast the second
 * argument to a composer and the third to an Int flag word. They derive a changed bit from that
 * word, then either invoke content with a constant argument or call R on the composer. Selectors
 * 9, 12 and the default instead emit a node: they run a0, then k or k0, then a series of g_2
 * setters, before handing content on. That node-building sequence appears three times.
 */
package app.ui.compose

import app.generated.Dimensions
import app.generated.ScopeLambda
import app.compose.H_2

/**
 * content is called with different arities: (composer, int) in most cases, (Boolean, composer,
 * int) in selectors 5 to 8, and (scope, composer, int) in 10. In 9 and 12 it is passed whole to
 * another function. selector is fixed at construction and read on every invoke.
 */
class ComposeContentLambda(
    val content: I1.r_2,
    val selector: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Only selector 10 reads scope. Every case that casts composerArg to H_2 throws
     * ClassCastException unless it is both a y1.m and an H_2, and changedArg must be an Int
     * wherever it is read.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (selector) {
            0 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                // Worked values: flags 0x10 masks to 0x10, so changed is false, while 0x11 and
                // 0x00 keep their values and give true. Only the exact pattern 0x10 in these two
                // bits yields false.
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                // O receives the low flag bit together with changed. When it returns true, content
                // runs with 0; otherwise R is called and content is not invoked at all.
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(composer, 0)
                } else {
                    composerImpl.R()
                }
            }
            // Matches selector 0 in every step.
            1 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(composer, 0)
                } else {
                    composerImpl.R()
                }
            }
            // Same as selector 0 except that content receives 6 as its int argument; selectors 3
            // and 11 repeat this body exactly.
            2 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(composer, 6)
                } else {
                    composerImpl.R()
                }
            }
            3 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(composer, 6)
                } else {
                    composerImpl.R()
                }
            }
            // There is no flag check and no R call: content runs with 0 on every call, and
            // changedArg is never cast.
            4 -> {
                val composer = composerArg as y1.m
                this.content.invoke(composer, 0)
            }
            // Here content takes a leading Boolean. Selectors 5 and 8 pass true, 6 and 7 pass
            // false, and all four pass 6 as the int.
            5 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(true, composer, 6)
                } else {
                    composerImpl.R()
                }
            }
            6 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(false, composer, 6)
                } else {
                    composerImpl.R()
                }
            }
            7 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(false, composer, 6)
                } else {
                    composerImpl.R()
                }
            }
            8 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(true, composer, 6)
                } else {
                    composerImpl.R()
                }
            }
            9 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    val paddedModifier = Q0.b_2.G(
                        O1.p_2.a,
                        0.0f,
                        16,
                        0.0f,
                        0.0f,
                        13
                    )
                    // Measure policy from O1.b_2.a with false; selector 12 builds the identical
                    // policy.
                    val measurePolicy = Q0.r_2.d(O1.b_2.a, false)
                    // The key hash is taken from T's hashCode at this point, before a0 and the
                    // node calls below run.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = O1.a_2.c(paddedModifier, composer)
                    val nodeFactory = p2.k_2.b
                    // a0 runs first, then S decides between k with node factory p2.k_2.b and k0;
                    // selector 12 and the default branch repeat this exact branch before any g_2
                    // setter.
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    // The setters pair each value with one p2.k_2 field in a fixed order: measure
                    // policy with f, local map with e, key hash with g, then C with h, and finally
                    // the modifier with d.
                    y1.g_2.G(
                        measurePolicy,
                        p2.k_2.f,
                        composer
                    )
                    y1.g_2.G(
                        localMap,
                        p2.k_2.e,
                        composer
                    )
                    y1.g_2.w(
                        composer,
                        compositeKeyHash,
                        p2.k_2.g
                    )
                    y1.g_2.C(
                        composer,
                        p2.k_2.h
                    )
                    y1.g_2.G(
                        modifier,
                        p2.k_2.d,
                        composer
                    )
                    // Content is not invoked directly here. Instead it is passed, together with 0,
                    // the composer, the same composer viewed as H_2, and true, to a_2.w, which
                    // ends this branch.
                    com.tencent.mm.opensdk.modelbiz.a_2.w(
                        0,
                        this.content,
                        composer,
                        composerImpl,
                        true
                    )
                } else {
                    composerImpl.R()
                }
            }
            // This is the only selector that reads scope. A scope that is not a Q0.A_2 throws
            // here, before any flag logic.
            10 -> {
                val layoutScope = scope as Q0.A_2
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                // When both bits of 0x6 are clear, f(layoutScope) adds 4 if it returns true and 2
                // if it returns false; for example, flags 0x10 becomes 0x14 or 0x12. Flags with
                // either bit set are used unchanged.
                val adjustedFlags = if ((flags and 0x6) == 0) {
                    (if ((composer as H_2).f(layoutScope)) 4 else 2) or flags
                } else {
                    flags
                }
                // The mask widens to 0x13 with the pattern 0x12. Adjusted 0x12 gives changed
                // false, while 0x14 masks to 0x10 and gives true.
                val changed = (adjustedFlags and 0x13) != 0x12
                val composerImpl = composer as H_2
                if (composerImpl.O(adjustedFlags and 0x1, changed)) {
                    // Only the bits under 0xe are forwarded, so 0x14 passes 4 and 0x12 passes 2 to
                    // content.
                    this.content.invoke(layoutScope, composer, adjustedFlags and 0xe)
                } else {
                    composerImpl.R()
                }
            }
            11 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    this.content.invoke(composer, 6)
                } else {
                    composerImpl.R()
                }
            }
            // Same node-building path as selector 9, but the starting modifier is tagged with
            // "BottomSheetContentTestTag" through q2.i0_2.x instead of the call with 16.
            12 -> {
                val composer = composerArg as y1.m
                val flags = changedArg as Int
                val changed = (flags and 0x11) != 0x10
                val composerImpl = composer as H_2
                if (composerImpl.O(flags and 0x1, changed)) {
                    val taggedModifier = q2.i0_2.x(
                        O1.p_2.a,
                        "BottomSheetContentTestTag"
                    )
                    val measurePolicy = Q0.r_2.d(O1.b_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = O1.a_2.c(
                        taggedModifier,
                        composer
                    )
                    val nodeFactory = p2.k_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(
                        measurePolicy,
                        p2.k_2.f,
                        composer
                    )
                    y1.g_2.G(
                        localMap,
                        p2.k_2.e,
                        composer
                    )
                    y1.g_2.w(
                        composer,
                        compositeKeyHash,
                        p2.k_2.g
                    )
                    y1.g_2.C(
                        composer,
                        p2.k_2.h
                    )
                    y1.g_2.G(
                        modifier,
                        p2.k_2.d,
                        composer
                    )
                    com.tencent.mm.opensdk.modelbiz.a_2.w(
                        0,
                        this.content,
                        composer,
                        composerImpl,
                        true
                    )
                } else {
                    composerImpl.R()
                }
            }
            else -> {
                // Default branch, with no flag check and no R fallback, so it runs in full for any
                // selector outside 0 to 12, including negative values.
                val composer = composerArg as y1.m
                val composerImpl = composer as H_2
                var remembered = composerImpl.L()
                // Identity check against the sentinel y1.l_2.a. Only on a match is a new
                // ScopeLambda(4) built and passed to h0; otherwise the value returned by L is
                // reused.
                if (remembered === y1.l_2.a) {
                    val lambdaClass = ScopeLambda(4)
                    remembered = lambdaClass
                    composerImpl.h0(lambdaClass)
                }
                @Suppress("UNCHECKED_CAST")
                val function1 = remembered as Function1<Any?, Unit>
                val companionModifier = O1.p_2.a
                val modifier = x2.s_2.a(
                    companionModifier,
                    function1
                )
                // The measure policy comes from Q0.H0_2.a with Q0.k_2.a, O1.b_2.j, the composer
                // and 0, unlike the Q0.r_2.d policy in selectors 9 and 12.
                val measurePolicy = Q0.H0_2.a(
                    Q0.k_2.a,
                    O1.b_2.j,
                    composer,
                    0
                )
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val modifier2 = O1.a_2.c(
                    modifier,
                    composer
                )
                val nodeFactory = p2.k_2.b
                composerImpl.a0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                y1.g_2.G(
                    measurePolicy,
                    p2.k_2.f,
                    composer
                )
                y1.g_2.G(
                    localMap,
                    p2.k_2.e,
                    composer
                )
                // Here the key hash goes through G, not through w as in selectors 9 and 12.
                y1.g_2.G(
                    compositeKeyHash,
                    p2.k_2.g,
                    composer
                )
                y1.g_2.C(
                    composer,
                    p2.k_2.h
                )
                y1.g_2.G(
                    modifier2,
                    p2.k_2.d,
                    composer
                )
                // Before content runs, Q0.b_2.i receives O1.p_2.a combined by M0_2.u with
                // Dimensions.spacerSize.
                Q0.b_2.i(
                    Q0.M0_2.u(
                        companionModifier,
                        Dimensions.spacerSize
                    ),
                    composer
                )
                // Content runs directly with 0 after that element, and p(true) comes last; no
                // other branch here calls p.
                this.content.invoke(composer, 0)
                composerImpl.p(true)
            }
        }
    }
}

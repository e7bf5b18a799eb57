/*
 * Runs one of two composer bodies picked by kind, both built from the same three constructor
 * fields. Kind 0 builds a column node, wraps each non-null content in a slot via I1.x_2.e, and
 * hands both slots to k_2.a. Any other kind builds a box with weight 1 whose padding depends on
 * which contents are non-null. Both bodies end with the same w call on state, call R() instead
 * when composer.O returns false, and return dr.D_2.a.
 */
package app.ui4

import app.ui4.k_2
import app.generated.o4_2

/**
 * Either content may be null. A null content produces no slot in kind 0 and no padding on its side
 * in the other kind.
 */
class SlotContentLambda(
    @JvmField val topContent: Function2<Any?, Any?, Any?>?,
    @JvmField val bottomContent: Function2<Any?, Any?, Any?>?,
    @JvmField val state: I1.r_2?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val kind = this.kind
        val composerImpl = composer as app.compose.H_2
        val flags = changed as Int
        return when (kind) {
            0 -> {
                // This skip test looks at bits 0 and 1: flags = 2 gives (2 and 3) = 2, so O gets
                // false, while flags = 3 gives true.
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    // Inlined column layout node holding the optional slots and the content.
                    val columnPolicy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composerImpl, 0)
                    val compositeKeyHash = y1.g_2.t(composerImpl)
                    val localMap = composerImpl.l()
                    val modifier = O1.a_2.c(O1.p_2.a, composerImpl)
                    val factory = p2.k_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(columnPolicy, p2.k_2.f, composerImpl)
                    y1.g_2.G(localMap, p2.k_2.e, composerImpl)
                    val setHash = p2.k_2.g
                    // The hash is written only while S is true or when L() differs from it, so an
                    // unchanged hash causes no write.
                    if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
                        com.tencent.mm.opensdk.modelbiz.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    y1.g_2.G(modifier, p2.k_2.d, composerImpl)
                    val top = topContent
                    var bottomSlot: I1.r_2? = null
                    val topSlot: I1.r_2?
                    if (top == null) {
                        // The keys passed to X differ by one between the null and non-null paths,
                        // and each top path makes its own p(false) call.
                        composerImpl.X(-97968969)
                        composerImpl.p(false)
                        topSlot = null
                    } else {
                        composerImpl.X(-97968968)
                        // The top content is wrapped through L1.a_2 with 1; the bottom path below
                        // uses 2 and a different key.
                        topSlot = I1.x_2.e(1737550099, L1.a_2(1, top), composerImpl)
                        composerImpl.p(false)
                    }
                    val bottom = this.bottomContent
                    if (bottom == null) {
                        composerImpl.X(-97547524)
                    } else {
                        composerImpl.X(-97547523)
                        bottomSlot = I1.x_2.e(1265552690, L1.a_2(2, bottom), composerImpl)
                    }
                    // Unlike the top slot, a single p(false) after the if/else serves both bottom
                    // paths.
                    composerImpl.p(false)
                    k_2.a(topSlot, bottomSlot, composerImpl, 6)
                    com.tencent.mm.opensdk.modelbiz.a_2.w(0, state, composerImpl, composerImpl, true)
                } else {
                    composerImpl.R()
                }
                dr.D_2.a
            }
            else -> {
                val padding = o4_2.c
                if (composerImpl.O(flags and 1, (flags and 3) != 2)) {
                    // Weighted box, padded on the sides where a slot is present.
                    val weight = 1.0f
                    // weight is the constant 1.0f, so both this check and the Float.MAX_VALUE
                    // clamp pass it through unchanged.
                    if (!(weight > 0.0)) {
                        R0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A non-null topContent puts o4_2.c in the first padding position and a
                    // non-null bottomContent puts it in the third; with both null, all padding is
                    // 0f.
                    val modifier = Q0.b_2.G(Q0.r0_2(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                            if (topContent != null) padding else 0f, 0.0f, if (this.bottomContent == null) 0f else padding, 0.0f, 10)
                    val boxPolicy = Q0.r_2.d(O1.b_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = O1.a_2.c(modifier, composerImpl)
                    val factory = p2.k_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    y1.g_2.G(boxPolicy, p2.k_2.f, composerImpl)
                    y1.g_2.G(localMap, p2.k_2.e, composerImpl)
                    // Unlike kind 0, the hash goes through G on every run, with no comparison
                    // against L().
                    y1.g_2.G(compositeKeyHash, p2.k_2.g, composerImpl)
                    y1.g_2.C(composerImpl, p2.k_2.h)
                    y1.g_2.G(materialized, p2.k_2.d, composerImpl)
                    com.tencent.mm.opensdk.modelbiz.a_2.w(0, state, composerImpl, composerImpl, true)
                } else {
                    composerImpl.R()
                }
                dr.D_2.a
            }
        }
    }
}

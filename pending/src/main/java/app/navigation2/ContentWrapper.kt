/*
 * Composes content in one of several layouts chosen by kind. Kind 0 places a new ContentWrapper
 * with kind 1 inside AppTheme.Theme, so the themed body becomes the column variant. Kinds 1 and 3
 * emit a column node and pass Q0.B_2.a to content. Kind 2 emits a row node and passes K0_2.a, and
 * any other kind passes K0_2.a without emitting a node. Every branch passes shouldExecute true unless the low
 * two bits of changed equal 2; when shouldExecute returns false, the branch calls skipToGroupEnd and skips its body.
 */
package app.navigation2

import Q0.H0_2
import Q0.I0_2
import Q0.K0_2
import Q0.M0_2
import app.ui4.AppTheme
import androidx.compose.runtime.CompositionLocalMap

/**
 * Composable content that lays out [content] according to [kind]:
 * 0 wraps a column variant in the app theme, 1 and 3 place the content in a column,
 * 2 places it in a row, and any other value invokes it directly with the row scope.
 */
class ContentWrapper(
    val content: (Any, androidx.compose.runtime.Composer, Int) -> Unit,
    val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Invokes the composable.
     *
     * @param composer The composer instance.
     * @param changed The change bitmask.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> {
                val skippable = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    // Only the content is carried into the inner kind-1 wrapper, which is wrapped
                    // in a lambda group keyed 423669 and passed to the theme with flags 48.
                    AppTheme.Theme(null, I1.x_2.e(423669, ContentWrapper(content, 1), composer), composer, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                val skippable = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    // The column measure policy is built from the same arrangement and alignment
                    // as kind 3.
                    val measurePolicy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composer, 0)
                    // Kind 1 takes the key hash from compositeKeyHashCode.hashCode() and always writes it through w,
                    // while kinds 2 and 3 take it from y1.g_2.t and write it only under a
                    // condition.
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = O1.a_2.c(androidx.compose.ui.Modifier, composer)
                    val factory = p2.k_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                    y1.g_2.G(localMap, p2.k_2.e, composer)
                    y1.g_2.w(composer, compositeKeyHash, p2.k_2.g)
                    y1.g_2.C(composer, p2.k_2.h)
                    y1.g_2.G(materialized, p2.k_2.d, composer)
                    // Content gets changed flags 6, the same as in the row and kind-3 branches.
                    content.invoke(Q0.B_2.a, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            2 -> {
                val skippable = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    // The row gets a modifier built with 1.0f, uses policy flags 54 and aligns
                    // with O1.b_2.k.
                    val modifier = M0_2.c(androidx.compose.ui.Modifier, 1.0f)
                    val measurePolicy: I0_2 = H0_2.a(Q0.k_2.b, O1.b_2.k, composer, 54)
                    val compositeKeyHash = y1.g_2.t(composer)
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = O1.a_2.c(modifier, composer)
                    val factory = p2.k_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                    y1.g_2.G(localMap, p2.k_2.e, composer)
                    val setCompositeKeyHash = p2.k_2.g
                    // The hash is written when inserting is set or when the value stored in the slot
                    // differs, so an unchanged hash is not written again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        com.tencent.mm.opensdk.modelbiz.a_2.y(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    y1.g_2.G(materialized, p2.k_2.d, composer)
                    content.invoke(K0_2.a, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            3 -> {
                val skippable = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    // This branch matches kind 1 in policy, modifier and scope, and differs only
                    // in how the key hash is obtained and written.
                    val measurePolicy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composer, 0)
                    val compositeKeyHash = y1.g_2.t(composer)
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = O1.a_2.c(androidx.compose.ui.Modifier, composer)
                    val factory = p2.k_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer)
                    y1.g_2.G(localMap, p2.k_2.e, composer)
                    val setCompositeKeyHash = p2.k_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        com.tencent.mm.opensdk.modelbiz.a_2.y(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    y1.g_2.G(materialized, p2.k_2.d, composer)
                    content.invoke(Q0.B_2.a, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val skippable = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    // No layout node is emitted and content gets changed flags 0, leaving all
                    // comparisons to content itself.
                    content.invoke(K0_2.a, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}

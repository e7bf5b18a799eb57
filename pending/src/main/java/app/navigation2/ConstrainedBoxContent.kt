/*
 * Composes a single box whose width is itemCount times contentWidthFraction, capped by the width
 * read from the constraints scope, and then runs content inside that box. The changed flags,
 * completed by the composer when the caller left them unset, decide whether the body runs or is
 * skipped. When the body runs, it opens a layout node, sets its measure policy, locals, composite
 * key and modifier in a fixed order, invokes content and then closes the node.
 */
package app.navigation2

import Q0.M0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap

/**
 * Content of a BoxWithConstraints: places [content] in a Box whose width constraint is
 * [itemCount] times [contentWidthFraction], capped by the width reported by the scope.
 *
 * @property itemCount The multiplier for the width.
 * @property contentWidthFraction The width per item.
 * @property content The composable content placed inside the box.
 */
class ConstrainedBoxContent(
    val itemCount: Int,
    val contentWidthFraction: Float,
    val content: androidx.compose.runtime.internal.ComposableLambda
) : (Q0.w_2, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Invokes the composable logic.
     *
     * @param scope The constraints scope.
     * @param composer The Composer for this composition.
     * @param changed Bit flags indicating which parameters and the scope have changed.
     */
    override fun invoke(scope: Q0.w_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // If the caller did not tell whether the scope changed, ask the composer
        if ((dirty and 6) == 0) {
            // Bits 6 carry the scope's change state: 4 means it differs from the last composition
            // and 2 means it is the same.
            dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
        }
        // shouldExecute gets false only when the masked bits equal 18 (binary 10010); in every other case the
        // body must run.
        val skippable = (dirty and 0x13) != 18
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(skippable, dirty and 1)) {
            // The target width, limited by the width of the scope
            val targetWidth = M2.f_2(itemCount * contentWidthFraction)
            val availableWidth = M2.f_2(scope.c())
            // The smaller of the two widths wins; for example, 3 items of 40 give 120, and with
            // 100 available the box is 100 wide.
            val width = if (targetWidth.compareTo(availableWidth) > 0) availableWidth else targetWidth
            val modifier = M0_2.i(androidx.compose.ui.Modifier, width.a, 0.0f, 2)

            val measurePolicy: MeasurePolicy = Q0.r_2.d(O1.b_2.a, false)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = O1.a_2.c(modifier, composer)
            val factory = p2.k_2.b
            // Either branch on inserting, createNode with the node factory or useNode, must be followed by the same
            // setter sequence before content runs, and endNode() closes the node.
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
            // Content always receives the same scope object with changed flags 6.
            content.invoke(Q0.v_2.a, composer, 6)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}

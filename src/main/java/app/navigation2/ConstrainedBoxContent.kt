@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * Composes a single box whose minimum height is itemCount times contentWidthFraction, capped by the width
 * read from the constraints scope, and then runs content inside that box. The changed flags,
 * completed by the composer when the caller left them unset, decide whether the body runs or is
 * skipped. When the body runs, it opens a layout node, sets its measure policy, locals, composite
 * key and modifier in a fixed order, invokes content and then closes the node.
 */
package app.navigation2

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import app.node.ComposeNodeSetters
import androidx.compose.runtime.CompositionLocalMap

/**
 * Content of a BoxWithConstraints: places [content] in a Box whose minimum height is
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
) : (BoxWithConstraintsScope, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Invokes the composable logic.
     *
     * @param scope The constraints scope.
     * @param composer The Composer for this composition.
     * @param changed Bit flags indicating which parameters and the scope have changed.
     */
    override fun invoke(scope: BoxWithConstraintsScope, composer: androidx.compose.runtime.Composer, changed: Int) {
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
            val targetWidth = Dp(itemCount * contentWidthFraction)
            val availableWidth = Dp(scope.maxWidth.value)
            // The smaller of the two widths wins; for example, 3 items of 40 give 120, and with
            // 100 available the box is 100 wide.
            val width = if (targetWidth.compareTo(availableWidth) > 0) availableWidth else targetWidth
            val modifier = androidx.compose.ui.Modifier.heightIn(min = width)

            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Either branch on inserting, createNode with the node factory or useNode, must be followed by the same
            // setter sequence before content runs, and endNode() closes the node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeNodeSetters.applyCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Content always receives the same scope object with changed flags 6.
            content.invoke(BoxScopeInstance, composer, 6)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}

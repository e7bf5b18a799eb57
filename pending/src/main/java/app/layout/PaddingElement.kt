/*
 * Describes padding on four sides as a node element. The constructor rejects negative values,
 * create builds a node from them, update copies them onto an existing node, and equality compares
 * the four sides with Dp.areEqual.
 */
package app.layout

import checks.Preconditions
import node.NodeElement
import ui.ModifierNode
import unit.Dp

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: Function1<*, *>
) : NodeElement() {

    init {
        if (!(start.isValidPadding() && top.isValidPadding() && end.isValidPadding() && bottom.isValidPadding())) {
            Preconditions.fail("Padding must be non-negative")
        }
    }

    private fun Float.isValidPadding(): Boolean {
        // NaN passes this check, so only a real negative value such as -1f triggers the failure.
        return this >= 0f || isNaN()
    }

    override fun create(): ModifierNode = CallbackKey().also {
        it.start = start
        it.top = top
        it.end = end
        it.bottom = bottom
        it.rtlAware = true
    }

    override fun update(node: ModifierNode) {
        // Assumes the node came from create; any other node type throws ClassCastException here.
        val paddingNode = node as CallbackKey
        paddingNode.start = start
        paddingNode.top = top
        paddingNode.end = end
        paddingNode.bottom = bottom
        paddingNode.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingElement ?: return false
        return Dp.areEqual(start, otherModifier.start) &&
            Dp.areEqual(top, otherModifier.top) &&
            Dp.areEqual(end, otherModifier.end) &&
            Dp.areEqual(bottom, otherModifier.bottom)
    }

    /**
     * inspectorInfo is left out of equality and hashing, and rtlAware is always true, so hashCode
     * folds in a constant for it.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

}

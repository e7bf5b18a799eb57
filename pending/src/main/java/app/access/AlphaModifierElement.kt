/*
 * Builds and updates an AlphaModifierNode from start and end colors, brushes, a start width, radii
 * and an alpha value. create makes a new node from every field, while update lets updateNode carry
 * the shared properties before alpha is handled here. equals and hashCode extend the superclass
 * comparison with alpha only.
 */
package app.access

import app.paint.Brush

private class AlphaModifierElement(
    override val startColor: Long,
    override val endColor: Long,
    override val startBrush: Brush?,
    override val endBrush: Brush?,
    override val startWidth: Float,
    private val alpha: Float,
    override val startRadius: Float,
    override val endRadius: Float
) : ModifierNodeElement<AlphaModifierNode>() {

    override fun create(): AlphaModifierNode =
        AlphaModifierNode(
            startColor,
            endColor,
            startBrush,
            endBrush,
            startWidth,
            alpha,
            startRadius,
            endRadius
        )

    /**
     * updateNode must run first so the shared properties are current. Alpha is then clamped to
     * 0..1, so 1.4 becomes 1 and -0.2 becomes 0, and nothing further happens when the clamped
     * value matches the node's.
     */
    override fun update(node: AlphaModifierNode) {
        updateNode(node)
        val newAlpha = alpha.coerceIn(0f, 1f)
        val oldAlpha = node.alpha
        if (oldAlpha != newAlpha) {
            node.alpha = newAlpha
            // Going from 0 to visible asks for a new size; dropping to 0 cancels and clears any
            // running animation so the node holds no job.
            if (newAlpha > 0f && oldAlpha == 0f) {
                node.invalidateSize()
            } else if (newAlpha == 0f) {
                node.animationJob?.cancel(null)
                node.animationJob = null
                node.animation = null
            }
            // Redraw with the new alpha.
            node.drawNode.invalidateDraw()
        }
    }

    /**
     * Equality delegates the shared properties to super.equals and adds alpha as the only field
     * compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlphaModifierElement) return false
        if (!super.equals(other)) return false

        if (alpha != other.alpha) return false

        return true
    }

    /**
     * Alpha is mixed into the superclass hash with 31, so elements that are equal also hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }
}

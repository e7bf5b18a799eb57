/*
 * Five-argument function that applies the path to the node in the receiver's draw state, when one
 * exists, and returns the same path either way.
 */
package app.access

import app.geometry.Size
import app.graphics.Path

class PaintFunction(private val receiver: AlphaModifierNode) :
    Function5<Float, Float, Float, Size, Path, Path> {
    override fun invoke(first: Float, second: Float, third: Float, size: Size, path: Path): Path {
        val node = receiver.drawState.node
        if (node != null) {
            applyPath(node, path, false, 14)
        }
        return path
    }
}

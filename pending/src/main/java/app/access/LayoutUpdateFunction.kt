/*
 * Adapts AlphaModifierNode.updatePath to a six-argument function: only the first float, the flag
 * and the path are passed on, and the same path is returned.
 */
package app.access

import app.geometry.Size
import app.graphics.Path

class LayoutUpdateFunction(private val receiver: AlphaModifierNode) :
    Function6<Float, Float, Float, Size, Boolean, Path, Path> {
    override fun invoke(first: Float, second: Float, third: Float, size: Size, flag: Boolean, path: Path): Path {
        receiver.updatePath(first, flag, path)
        return path
    }
}

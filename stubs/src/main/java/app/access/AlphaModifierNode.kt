/*
 * Stand-in for the modifier node of a material3 later than the served 1.4.0 (the indeterminate
 * CircularWavyProgressIndicator's; 1.4.0 has no wavy indicator, unzip -l): what app/access's
 * LayoutUpdateFunction, its wave path callback, calls. The path update is the node's own drawing,
 * which no file shows, so it is abstract.
 */
package app.access

import androidx.compose.ui.graphics.Path

abstract class AlphaModifierNode {
    abstract fun updatePath(progress: Float, flag: Boolean, path: Path)
}

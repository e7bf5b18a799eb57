/*
 * Pairs a drawable id and a content-description id with an optional color filter, printed by
 * toString.
 */
package richtext

import androidx.compose.ui.graphics.ColorFilter

data class DrawableSpec(
    val id: Int,
    val contentDescription: Int,
    val colorFilter: ColorFilter?
) {
    override fun toString(): String =
        "Drawable(id=$id, contentDescription=$contentDescription, colorFilter=$colorFilter)"
}

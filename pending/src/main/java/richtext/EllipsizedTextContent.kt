/*
 * Composes the text followed by one ellipsis character and saves each resulting layout into a
 * shared reference. The caller can then read the widths of the text and of the ellipsis from that
 * layout.
 */
package richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

class EllipsizedTextContent(
    val text: String,
    val ellipsis: Char,
    val color: Color,
    val fontSize: TextUnit,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val lineHeight: TextUnit,
    val softWrap: Boolean,
    val style: TextStyle,
    val layoutRef: Ref.ObjectRef<TextLayoutResult?>
) {
    @Composable
    fun Content() {
        // The ellipsis is appended, so its bounding box sits at index text.length in the stored
        // layout.
        Text(
            text = text + ellipsis,
            color = color,
            fontSize = fontSize,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            softWrap = softWrap,
            style = style,
            onTextLayout = { layoutRef.element = it })
    }
}

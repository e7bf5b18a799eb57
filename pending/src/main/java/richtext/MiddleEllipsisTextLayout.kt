/*
 * Measures text in two subcomposition passes so it fits the incoming constraints with a middle
 * ellipsis. The first pass lays out the text plus one ellipsis character with unbounded
 * constraints, so EllipsizedTextContent records that layout in layoutRef. The second pass composes
 * MiddleEllipsisLayout, which reads that layout, and measures it against the real constraints. The
 * passes must run in this order, because the second depends on the layout captured by the first.
 */
package richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

class MiddleEllipsisTextLayout(
    val layoutRef: Ref.ObjectRef<TextLayoutResult?>,
    val text: String,
    val ellipsis: Char,
    val color: Color,
    val fontSize: TextUnit,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val lineHeight: TextUnit,
    val softWrap: Boolean,
    val style: TextStyle,
    val suffix: String,
    val onLayout: (TextLayoutResult) -> Unit,
    val maxLines: Int,
    val lineEnds: ArrayList<Int>
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val content = EllipsizedTextContent(
            text = text,
            ellipsis = ellipsis,
            color = color,
            fontSize = fontSize,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            softWrap = softWrap,
            style = style,
            layoutRef = layoutRef
        )
        // Measure the full text plus ellipsis without limits to obtain its layout
        val subcompose1 = scope.subcompose("MiddleEllipsisText_calculate") { content.Content() }
        // Measuring triggers onTextLayout, which fills layoutRef before it is checked below.
        subcompose1[0].measure(Constraints())

        // Without a recorded layout nothing can be shortened, so an empty 0 by 0 layout is
        // returned.
        if (layoutRef.element == null) {
            return scope.layout(0, 0, emptyMap()) {}
        }

        val content1 = MiddleEllipsisLayout(
            layoutRef = layoutRef,
            text = text,
            suffix = suffix,
            color = color,
            fontSize = fontSize,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            softWrap = softWrap,
            onLayout = onLayout,
            style = style,
            constraints = constraints,
            maxLines = maxLines,
            lineEnds = lineEnds
        )
        val subcompose2 = scope.subcompose("MiddleEllipsisText_apply") { content1.Content() }
        // The result takes the size of the shortened text measured within the given constraints
        // and places it at the top left.
        val placeables2 = subcompose2[0].measure(constraints)
        return scope.layout(
            placeables2.width,
            placeables2.height,
            emptyMap()
        ) {
            placeables2.place(0, 0)
        }
    }
}

/*
 * Shortens overflowing text by keeping whole segments from its start and end, joined by suffix,
 * and shows the result on one line. It reads the layout of the text plus one ellipsis character
 * that EllipsizedTextContent stored in layoutRef. lineEnds holds cumulative segment end offsets:
 * [4, 9, 12] means segments of 4, 5 and 3 characters.
 */
package richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

class MiddleEllipsisLayout(
    val layoutRef: Ref.ObjectRef<TextLayoutResult?>,
    val text: String,
    val suffix: String,
    val color: Color,
    val fontSize: TextUnit,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val lineHeight: TextUnit,
    val softWrap: Boolean,
    val onLayout: (TextLayoutResult) -> Unit,
    val style: TextStyle,
    val constraints: Constraints,
    val maxLines: Int,
    val lineEnds: ArrayList<Int>
    ) {

        @Composable
        fun Content() {

            // This is recomputed only when a key changes, and the stored layout is one of the
            // keys, so a new measurement of the full text shortens it again.
            val displayText = remember(text, suffix, layoutRef.element, constraints.maxWidth, maxLines, lineEnds) {
                var result = text
                // Right edge of the last text character; empty text counts as 0, so it is always
                // shown unchanged.
                val lastCharRight = if (text.isEmpty()) 0f else layoutRef.element!!.getBoundingBox(text.lastIndex).right

                if (!(lastCharRight <= constraints.maxWidth)) {
                    // The ellipsis character was measured right after the text
                    val ellipsisBounds = layoutRef.element!!.getBoundingBox(text.lastIndex + 1)
                    // One ellipsis width is reserved per allowed line: with maxWidth 300, an
                    // ellipsis 10 wide and maxLines 2, the kept segments must fit in 280.
                    val ellipsisWidth = (ellipsisBounds.right - ellipsisBounds.left) * maxLines
                    val remainingWidth = constraints.maxWidth - ellipsisWidth

                    var rightStart = text.lastIndex
                    var bottomLine = lineEnds.lastIndex
                    val keptLeftChars = ArrayList<Char>()
                    val keptRightChars = ArrayList<Char>()
                    val segmentCount = lineEnds.size
                    var rightWidth = 0f
                    var leftWidth = 0f
                    var leftEnd = 0
                    var lineIndex = 0

                    // Take whole segments from the start and from the end while they fit
                    outer@ for (step in 0 until segmentCount) {
                        if (!(leftEnd < rightStart)) break
                        val leftBounds = layoutRef.element!!.getBoundingBox(leftEnd)
                        val rightBounds = layoutRef.element!!.getBoundingBox(rightStart)

                        // The front is skipped if it is already wider or if its next character
                        // would overflow; this fit check uses only that one character, not the
                        // whole segment.
                        if (!(leftWidth <= rightWidth) ||
                            !(leftBounds.right - leftBounds.left + leftWidth + rightWidth <= remainingWidth)
                        ) {
                            // Try a segment from the end instead
                            if (leftWidth >= rightWidth &&
                                rightBounds.right - rightBounds.left + (leftWidth + rightWidth) <= remainingWidth
                            ) {
                                val bottomLineEnd = lineEnds[bottomLine]
                                val previousLine = bottomLine - 1
                                // The first segment has no previous end, so getOrElse gives 0 and
                                // its length equals its end offset.
                                val bottomLineLength = bottomLineEnd - lineEnds.getOrElse(previousLine) { 0 }

                                val bottomLineChars = ArrayList<Char>()
                                for (j in 0 until bottomLineLength) {
                                    // An indexing error, such as passing the start of the text,
                                    // ends the whole search with what was kept so far.
                                    val failed = runCatching {
                                        bottomLineChars.add(0, text[rightStart])
                                        val charBounds = layoutRef.element!!.getBoundingBox(rightStart)
                                        rightStart--
                                        rightWidth = charBounds.right - charBounds.left + rightWidth
                                    }.exceptionOrNull() != null
                                    if (failed) break@outer
                                }

                                // rightStart and rightWidth have advanced even if the segment is
                                // not kept, so later fit checks still count its width.
                                if (leftWidth + rightWidth <= remainingWidth) {
                                    keptRightChars.addAll(0, bottomLineChars)
                                    bottomLine = previousLine
                                }
                                continue@outer
                            }
                            // Neither side's next character fits, so the search ends.
                            break
                        }

                        // Take the next segment from the start
                        val lineLength = if (lineIndex == 0) lineEnds[lineIndex]
                        else lineEnds[lineIndex] - lineEnds[lineIndex - 1]

                        val lineChars = ArrayList<Char>()
                        for (j in 0 until lineLength) {
                            val failed = runCatching {
                                lineChars.add(text[leftEnd])
                                val charBounds = layoutRef.element!!.getBoundingBox(leftEnd)
                                leftEnd++
                                leftWidth = charBounds.right - charBounds.left + leftWidth
                            }.exceptionOrNull() != null
                            if (failed) break@outer
                        }

                        // A segment that overflows is dropped, but, as on the back side, its width
                        // stays in leftWidth.
                        if (leftWidth + rightWidth <= remainingWidth) {
                            keptLeftChars.addAll(lineChars)
                            lineIndex++
                        }
                    }

                    val leftText = keptLeftChars.joinToString("")
                    val rightText = keptRightChars.joinToString("")

                    // The halves are joined around suffix; if nothing fit, only the suffix is
                    // shown.
                    result = "$leftText$suffix$rightText"
                }
                result
            }
            Text(
                text = displayText,
                color = color,
                fontSize = fontSize,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                lineHeight = lineHeight,
                softWrap = softWrap,
                maxLines = 1,
                onTextLayout = onLayout,
                style = style)
        }
}

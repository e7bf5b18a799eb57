/*
 * Turns the raw arguments of text() back into Compose values and calls material3's Text through
 * the stored content lambda. A set bit in defaults makes the raw value in that slot ignored in
 * favour of Text's own default. Packed Long values become Color and TextUnit, and the Int overflow
 * becomes a TextOverflow. A null style becomes LocalTextStyle.current inside the lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generated

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Forwarder: material3's `Text(String, ...)` (`Text-Nvy7gAk`) in the
 * form its callers hand it the composer, with R8's arguments (those constant in every caller
 * dropped) and the compiled `$default` mask, whose bits are Text's parameter indices: a set bit
 * takes Text's own default.
 */
object TextComposable {
  /**
   * text() casts this lambda to ComposableLambda and invokes it with the caller's composer.
   * LocalTextStyle.current is read only here, inside composition, and only when style is null.
   */
  private val content: @Composable (String, Modifier, Color, TextUnit, TextUnit, TextDecoration?, TextUnit, TextOverflow, Boolean, Int, Int, TextStyle?) -> Unit =
    { text, modifier, color, fontSize, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style ->
      Text(text, modifier, color, fontSize = fontSize, letterSpacing = letterSpacing, textDecoration = textDecoration, lineHeight = lineHeight,
        overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style ?: LocalTextStyle.current)
    }

  /**
   * changed and changed1 are not forwarded; the lambda gets 0 for both change words.
   */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textDecoration: TextDecoration?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) {
    // given(n) is true when bit n of defaults is clear. Example: defaults 6 sets bits 1 and 2, so
    // modifier becomes Modifier and color Unspecified, while fontSize is still decoded from its
    // Long.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    (content as ComposableLambda).invoke(
      text,
      if (given(1) && modifier != null) modifier else Modifier,
      if (given(2)) Color(color.toULong()) else Color.Unspecified,
      if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
      if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
      if (given(9)) textDecoration else null,
      if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
      if (given(12)) TextOverflow(overflow) else TextOverflow.Clip,
      if (given(13)) softWrap else true,
      if (given(14)) maxLines else Int.MAX_VALUE,
      if (given(15)) minLines else 1,
      if (given(17)) style else null,
      composer,
      0,
      0,
    )
  }
}

package app.ui.text

import android.graphics.Typeface

/**
 * A typeface as a text asks for it: [style] is a Typeface style (-1 when unset), [weight] 1 to 1000
 * (-1 when unset, then bold 700 or normal 400 by the style).
 */
class FontSpec(style: Int, weight: Int) {
  val italic: Boolean = style != -1 && style and Typeface.ITALIC != 0

  val weight: Int = if (weight in 1..1000) weight else if (style != -1 && style and Typeface.BOLD != 0) 700 else 400
}

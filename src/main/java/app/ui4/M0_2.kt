package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private val icon: @Composable (Painter, String?, Modifier, Long?) -> Unit = { painter, description, modifier, tint ->
  Icon(painter, description, modifier, tint?.let { Color(it.toULong()) } ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current))
}

/**
 * Forwarder: material's `Icon-ww6aTOc(painter, description, modifier,
 * tint, composer, changed, default)`, a name Java can't write; [default]'s bits 4 and 8 leave the
 * modifier and the tint to Icon's defaults.
 */
object M0_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
    (icon as ComposableLambda).invoke(painter, description, if (default and 4 != 0) Modifier else modifier!!, if (default and 8 != 0) null else tint, composer, 0)
  }
}

package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

private val painter: @Composable (Int) -> Painter = { painterResource(it) }

/**
 * Forwarder: R8's name for ui's `painterResource(id)`, called with
 * the composer; a composable lambda invoked with it hands on to the served composable.
 */
object W4_2 {
  @JvmStatic
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun a(id: Int, composer: Composer, changed: Int): Painter = (painter as (Int, Composer, Int) -> Painter)(id, composer, 0)
}

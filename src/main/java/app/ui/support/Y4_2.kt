package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

private val string: @Composable (Int) -> String = { stringResource(it) }

/**
 * Forwarder: R8's name for ui's `stringResource(id)`, called with the
 * composer first; a composable lambda invoked with it hands on to the served composable.
 */
object Y4_2 {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun d(composer: Composer, id: Int): String = (string as (Int, Composer, Int) -> String)(id, composer, 0)
}

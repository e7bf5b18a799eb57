package app.ui.support

import androidx.compose.runtime.Composer

/**
 * Forwarder: ui's `stringResource(id)` called with the composer first,
 * the first commit's name for what `Y4_2.d` hands on to.
 */
object StringResources {
  @JvmStatic
  fun stringResource(composer: Composer, id: Int): String = Y4_2.d(composer, id)
}

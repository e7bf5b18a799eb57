package app.compose

import androidx.compose.runtime.Composer

/**
 * The renamer's name for Compose runtime's `Updater` (1.9.0), a value class whose members Java can't
 * name (`set-impl`, `reconcile-impl`): each hands on to the served member, for Java callers that open
 * a layout node inline.
 */
object Updater {
  @JvmStatic
  fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) = androidx.compose.runtime.Updater<T>(composer).set(value, block)

  @JvmStatic
  fun <T> set(value: Int, block: T.(Int) -> Unit, composer: Composer) = androidx.compose.runtime.Updater<T>(composer).set(value, block)

  /** `reconcile`: [block] runs on the node each time the update runs, not only as it is made. */
  @JvmStatic
  fun <T> updateCompositeKeyHash(composer: Composer, block: T.() -> Unit) = androidx.compose.runtime.Updater<T>(composer).reconcile(block)
}

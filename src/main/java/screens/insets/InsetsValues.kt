package screens.insets

import androidx.core.graphics.Insets

/** Insets of several kinds taken together. */
object InsetsValues {
  /** The larger of the two on each side. */
  fun combine(first: Insets, second: Insets): Insets = Insets.max(first, second)
}

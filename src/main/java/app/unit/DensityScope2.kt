package app.unit

import androidx.compose.ui.unit.Dp

/**
 * Forwarder: ui-unit's `Dp` members that Java reaches only under names
 * it can't write, `Dp.equals-impl0` and `Dp.toString-impl`.
 */
object DensityScope2 {
  @JvmStatic
  fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

  @JvmStatic
  fun format(value: Float): String = Dp(value).toString()
}

/*
 * Maps the arrangement values JavaScript sends onto Compose's Arrangement objects, for both the
 * vertical and horizontal axes. The Either's value is either a named default, matched one to one,
 * or a custom record whose optional gap becomes a spacedBy arrangement.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault

/** Expo UI's layout arrangements as Compose's: a name JavaScript sends, or `{spacedBy}` a gap in dp (none: the start). */
object ArrangementConverters {
  /**
   * A custom record with spacedBy 8 gives Arrangement.spacedBy(8.dp). A custom record without
   * spacedBy gives Arrangement.Top, and so does any name not listed below.
   */
  @JvmStatic
  fun toVerticalArrangement(arrangement: Either<VerticalArrangementDefault, VerticalArrangementCustom>): Arrangement.Vertical =
    when (val value = arrangement.value) {
      is VerticalArrangementCustom -> value.spacedBy?.let { Arrangement.spacedBy(it.dp) } ?: Arrangement.Top
      VerticalArrangementDefault.BOTTOM -> Arrangement.Bottom
      VerticalArrangementDefault.CENTER -> Arrangement.Center
      VerticalArrangementDefault.SPACE_BETWEEN -> Arrangement.SpaceBetween
      VerticalArrangementDefault.SPACE_AROUND -> Arrangement.SpaceAround
      VerticalArrangementDefault.SPACE_EVENLY -> Arrangement.SpaceEvenly
      else -> Arrangement.Top
    }

  /**
   * Follows the vertical rule with Start in place of Top: a custom spacedBy of 12 gives
   * spacedBy(12.dp), and a missing gap or an unlisted name gives Arrangement.Start.
   */
  @JvmStatic
  fun toHorizontalArrangement(arrangement: Either<HorizontalArrangementDefault, HorizontalArrangementCustom>): Arrangement.Horizontal =
    when (val value = arrangement.value) {
      is HorizontalArrangementCustom -> value.spacedBy?.let { Arrangement.spacedBy(it.dp) } ?: Arrangement.Start
      HorizontalArrangementDefault.END -> Arrangement.End
      HorizontalArrangementDefault.CENTER -> Arrangement.Center
      HorizontalArrangementDefault.SPACE_BETWEEN -> Arrangement.SpaceBetween
      HorizontalArrangementDefault.SPACE_AROUND -> Arrangement.SpaceAround
      HorizontalArrangementDefault.SPACE_EVENLY -> Arrangement.SpaceEvenly
      else -> Arrangement.Start
    }
}

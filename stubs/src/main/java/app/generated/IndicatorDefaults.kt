/*
 * Stand-in for the defaults of Material 3's wavy progress indicators (see IndicatorUpdate): the
 * wave sizes its stand-ins take and don't draw, a full amplitude, and the flat indicator's stop.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.generated

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object IndicatorDefaults {
  val circularWavelength: Dp = 24.dp
  val linearWavelength: Dp = 32.dp
  val linearIndeterminateWavelength: Dp = 24.dp
  val stopSize: Dp = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize
  val amplitude: (Float) -> Float = { 1f }
}

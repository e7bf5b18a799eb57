/*
 * The renamer's name for the defaults of Material 3's wavy progress indicators (material3
 * 1.5.0-alpha13's WavyProgressIndicatorDefaults, javap): each hands on to the served value.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package app.generated

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.ui.unit.Dp

object IndicatorDefaults {
  val circularWavelength: Dp get() = WavyProgressIndicatorDefaults.CircularWavelength
  val linearWavelength: Dp get() = WavyProgressIndicatorDefaults.LinearDeterminateWavelength
  val linearIndeterminateWavelength: Dp get() = WavyProgressIndicatorDefaults.LinearIndeterminateWavelength
  val stopSize: Dp get() = WavyProgressIndicatorDefaults.LinearTrackStopIndicatorSize
  val amplitude: (Float) -> Float get() = WavyProgressIndicatorDefaults.indicatorAmplitude
}

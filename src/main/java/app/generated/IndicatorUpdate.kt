/*
 * The renamer's name for Material 3's wavy progress indicators (material3 1.5.0-alpha13's
 * WavyProgressIndicatorKt, same parameters in the same order, javap): each hands on to the served
 * composable of its kind. The callers' null strokes are the defaulted arguments of the call R8 left
 * (the served parameters aren't nullable): they take WavyProgressIndicatorDefaults' strokes.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package app.generated

import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

object IndicatorUpdate {
  @Composable
  fun CircularWavy(progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, amplitude: (Float) -> Float, wavelength: Dp, waveSpeed: Dp) {
    CircularWavyProgressIndicator(progress, modifier, color, trackColor, stroke ?: WavyProgressIndicatorDefaults.circularIndicatorStroke, trackStroke ?: WavyProgressIndicatorDefaults.circularTrackStroke, gapSize, amplitude, wavelength, waveSpeed)
  }

  @Composable
  fun CircularWavyIndeterminate(modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, amplitude: Float, wavelength: Dp, waveSpeed: Dp) {
    CircularWavyProgressIndicator(modifier, color, trackColor, stroke ?: WavyProgressIndicatorDefaults.circularIndicatorStroke, trackStroke ?: WavyProgressIndicatorDefaults.circularTrackStroke, gapSize, amplitude, wavelength, waveSpeed)
  }

  @Composable
  fun LinearWavy(progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, stopSize: Dp, amplitude: (Float) -> Float, wavelength: Dp, waveSpeed: Dp) {
    LinearWavyProgressIndicator(progress, modifier, color, trackColor, stroke ?: WavyProgressIndicatorDefaults.linearIndicatorStroke, trackStroke ?: WavyProgressIndicatorDefaults.linearTrackStroke, gapSize, stopSize, amplitude, wavelength, waveSpeed)
  }

  @Composable
  fun LinearWavyIndeterminate(modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, amplitude: Float, wavelength: Dp, waveSpeed: Dp) {
    LinearWavyProgressIndicator(modifier, color, trackColor, stroke ?: WavyProgressIndicatorDefaults.linearIndicatorStroke, trackStroke ?: WavyProgressIndicatorDefaults.linearTrackStroke, gapSize, amplitude, wavelength, waveSpeed)
  }
}

/*
 * Stand-in for Material 3's wavy progress indicators, which no served material3 holds (1.3.1 and
 * 1.4.0 have the flat ones only): each draws the flat Material 3 indicator of its kind with the
 * given progress, colours and gap; the wave's amplitude, wavelength and speed are not drawn.
 */
package app.generated

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

object IndicatorUpdate {
  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun CircularWavy(progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, amplitude: (Float) -> Float, wavelength: Dp, waveSpeed: Dp) {
    CircularProgressIndicator(progress, modifier, color, trackColor = trackColor, gapSize = gapSize)
  }

  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun CircularWavyIndeterminate(modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, amplitude: Float, wavelength: Dp, waveSpeed: Dp) {
    CircularProgressIndicator(modifier, color, trackColor = trackColor)
  }

  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun LinearWavy(progress: () -> Float, modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, stopSize: Dp, amplitude: (Float) -> Float, wavelength: Dp, waveSpeed: Dp) {
    LinearProgressIndicator(progress, modifier, color, trackColor, gapSize = gapSize, drawStopIndicator = {
      ProgressIndicatorDefaults.drawStopIndicator(this, stopSize, color, StrokeCap.Round)
    })
  }

  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun LinearWavyIndeterminate(modifier: Modifier, color: Color, trackColor: Color, stroke: Stroke?, trackStroke: Stroke?, gapSize: Dp, amplitude: Float, wavelength: Dp, waveSpeed: Dp) {
    LinearProgressIndicator(modifier, color, trackColor, gapSize = gapSize)
  }
}

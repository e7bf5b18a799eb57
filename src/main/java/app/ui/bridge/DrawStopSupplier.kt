@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a linear indicator's stop at the track's end when the view asked for one. */
class DrawStopSupplier(private val drawStopIndicator: Boolean, private val color: Color, private val strokeCap: StrokeCap) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    if (drawStopIndicator) ProgressIndicatorDefaults.drawStopIndicator(scope, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color, strokeCap)
  }
}

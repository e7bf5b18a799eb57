/*
 * Stand-in for Material 3's expressive loading indicators (LoadingIndicator,
 * ContainedLoadingIndicator, their defaults and opt-in marker), which no served material3 holds
 * (1.3.1 and 1.4.0; 1.5 isn't served): each draws the flat circular indicator in the given colour,
 * the contained one on a round container of the container colour; a progress makes it determinate.
 */
package androidx.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3ExpressiveApi

object LoadingIndicatorDefaults {
  val indicatorColor: Color @Composable get() = MaterialTheme.colorScheme.primary
  val containedIndicatorColor: Color @Composable get() = MaterialTheme.colorScheme.onPrimaryContainer
  val containedContainerColor: Color @Composable get() = MaterialTheme.colorScheme.primaryContainer
}

@Composable
fun LoadingIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = LoadingIndicatorDefaults.indicatorColor) {
  CircularProgressIndicator(progress, modifier, color)
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = LoadingIndicatorDefaults.indicatorColor) {
  CircularProgressIndicator(modifier, color)
}

@Composable
fun ContainedLoadingIndicator(
  progress: () -> Float,
  modifier: Modifier = Modifier,
  containerColor: Color = LoadingIndicatorDefaults.containedContainerColor,
  indicatorColor: Color = LoadingIndicatorDefaults.containedIndicatorColor,
) {
  Box(modifier.background(containerColor, CircleShape).padding(8.dp)) { CircularProgressIndicator(progress, color = indicatorColor) }
}

@Composable
fun ContainedLoadingIndicator(
  modifier: Modifier = Modifier,
  containerColor: Color = LoadingIndicatorDefaults.containedContainerColor,
  indicatorColor: Color = LoadingIndicatorDefaults.containedIndicatorColor,
) {
  Box(modifier.background(containerColor, CircleShape).padding(8.dp)) { CircularProgressIndicator(color = indicatorColor) }
}

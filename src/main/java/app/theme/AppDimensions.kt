package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's shared dimensions; the modal sheet rounds its top corners with [cornerRadius]. */
class AppDimensions(val cornerRadius: Dp)

private val defaultDimensions = AppDimensions(cornerRadius = 6.dp)

@Composable
@ReadOnlyComposable
fun appDimensions(): AppDimensions = defaultDimensions

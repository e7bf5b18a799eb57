package app.ui.bridge

import androidx.compose.runtime.Composable
import views.ContentScope
import app.ui.support.ElevatedCardRenderer
import expo.modules.ui.ElevatedCardProps

/** Content lambda that renders an elevated card from its props. */
object ElevatedCardContent {
  /**
   * This object holds no state, so one instance serves every call. Rendering is fully delegated to
   * ElevatedCardRenderer.
   */
  @Composable
  operator fun invoke(context: ContentScope, props: ElevatedCardProps): Unit = ElevatedCardRenderer.ElevatedCard(context, props)
}

/*
 * Draws an elevated card from Expo UI's props, applying their modifiers, colours and elevation,
 * and composes the view's nested content inside it.
 */
package app.ui.support

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.ui.bridge.ContentLambda
import app.ui.components.toMaterial
import expo.modules.ui.ElevatedCardProps
import modifiers.ModifierRegistry
import views.ContentScope

/** Expo UI's elevated card: Material 3's elevated card holding the view's nested views. */
object ElevatedCardRenderer {
  @Composable
  fun ElevatedCard(scope: ContentScope, props: ElevatedCardProps) {
    // The named arguments make this call resolve to Material's ElevatedCard rather than this
    // method. An elevation of 6 sets only the resting elevation to 6.dp, and no elevation keeps
    // all of Material's defaults.
    ElevatedCard(
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      colors = props.colors.toMaterial(CardDefaults.elevatedCardColors()),
      elevation = props.elevation?.let { CardDefaults.elevatedCardElevation(defaultElevation = it.dp) } ?: CardDefaults.elevatedCardElevation(),
    ) { ContentLambda(scope)(currentComposer, 0) }
  }
}

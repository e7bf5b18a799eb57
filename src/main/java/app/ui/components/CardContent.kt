package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import app.ui.bridge.ContentLambda
import app.ui.support.toComposeColor
import expo.modules.ui.CardColors
import expo.modules.ui.OutlinedCardProps
import modifiers.ModifierRegistry
import views.ContentScope
import androidx.compose.material3.CardColors as MaterialCardColors

/**
 * Expo UI's outlined card: Material 3's outlined card holding the view's nested views; a border
 * without a colour draws in the theme's outline variant, as Material's own.
 */
@Composable
fun CardContent(scope: ContentScope, props: OutlinedCardProps) {
  val border = props.border
  OutlinedCard(
    modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
    colors = props.colors.toMaterial(CardDefaults.outlinedCardColors()),
    elevation = props.elevation?.let { CardDefaults.outlinedCardElevation(defaultElevation = it.dp) } ?: CardDefaults.outlinedCardElevation(),
    border = border?.let { BorderStroke(it.width.dp, it.color.toComposeColor().takeIf { c -> c.isSpecified } ?: MaterialTheme.colorScheme.outlineVariant) }
      ?: CardDefaults.outlinedCardBorder(),
  ) { ContentLambda(scope)(currentComposer, 0) }
}

/** The card's colours over Material's [defaults]: an unset one keeps the default. */
internal fun CardColors.toMaterial(defaults: MaterialCardColors): MaterialCardColors = defaults.copy(
  containerColor = containerColor.toComposeColor(),
  contentColor = contentColor.toComposeColor(),
)

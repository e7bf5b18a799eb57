/*
 * Renders a Material 3 Badge from Expo UI props, applying the scope's modifiers and composing the
 * nested views as the badge's content.
 */
package app.ui.bridge

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.isSpecified
import app.ui.support.toComposeColor
import expo.modules.ui.BadgeProps
import modifiers.ModifierRegistry
import views.ContentScope

/** Expo UI's badge: Material 3's badge, its content the view's nested views (a count, an icon). */
object BadgeRenderer {
  @Composable
  fun renderBadge(scope: ContentScope, props: BadgeProps) {
    // A colour that converts to Unspecified falls back to BadgeDefaults. That resolved container
    // colour, not the prop, then picks the default content colour through contentColorFor.
    val container = props.containerColor.toComposeColor().takeIf { it.isSpecified } ?: BadgeDefaults.containerColor
    Badge(
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      containerColor = container,
      contentColor = props.contentColor.toComposeColor().takeIf { it.isSpecified } ?: contentColorFor(container),
    ) { ContentLambda(scope)(currentComposer, 0) }
  }
}

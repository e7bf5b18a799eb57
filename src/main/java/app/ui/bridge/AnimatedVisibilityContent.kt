/*
 * Maps Expo UI's animated visibility props onto Compose's AnimatedVisibility. The modifiers go
 * through ModifierRegistry with the scope's context and dispatcher, and each enter or exit record
 * becomes a Compose transition, folded into one with +. An empty list folds to None, so the views
 * appear and vanish with no animation at all.
 */
package app.ui.bridge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's animated visibility: the nested views shown while `visible`, coming in and going out
 * by the sum of the transitions JavaScript lists (Compose's fade and expand, fade and shrink when
 * it lists none).
 */
@Composable
fun AnimatedVisibilityContent(scope: ContentScope, props: AnimatedVisibilityProps) {
  // Built on each composition; AnimatedVisibility calls it with its own scope as receiver, which
  // is passed on as the argument.
  val content = AnimatedVisibilityLambda(scope)
  AnimatedVisibility(
    visible = props.visible,
    modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
    enter = props.enterTransition?.fold(EnterTransition.None) { sum, record -> sum + record.toEnterTransition() } ?: (fadeIn() + expandIn()),
    exit = props.exitTransition?.fold(ExitTransition.None) { sum, record -> sum + record.toExitTransition() } ?: (shrinkOut() + fadeOut()),
  ) { content(this) }
}

/** The Compose transition a record names; a missing offset is Compose's default half size. */
private fun EnterTransitionRecord.toEnterTransition(): EnterTransition = when (type) {
  // A missing initialAlpha starts the fade from fully transparent.
  EnterTransitionType.FADE_IN -> fadeIn(initialAlpha = initialAlpha ?: 0f)
  // The offset is a fraction of the full width. With a 200 px width and no initialOffsetX, the
  // slide starts at 200 × -0.5 = -100, half a width to the left; toInt truncates toward zero.
  EnterTransitionType.SLIDE_IN_HORIZONTALLY -> slideInHorizontally { width -> (width * (initialOffsetX ?: -0.5f)).toInt() }
  EnterTransitionType.SLIDE_IN_VERTICALLY -> slideInVertically { height -> (height * (initialOffsetY ?: -0.5f)).toInt() }
  EnterTransitionType.EXPAND_IN -> expandIn(expandFrom = Alignment.Center)
  EnterTransitionType.EXPAND_HORIZONTALLY -> expandHorizontally(expandFrom = Alignment.CenterHorizontally)
  EnterTransitionType.EXPAND_VERTICALLY -> expandVertically(expandFrom = Alignment.CenterVertically)
  // A missing initialScale grows the content from nothing.
  EnterTransitionType.SCALE_IN -> scaleIn(initialScale = initialScale ?: 0f)
}

/**
 * Mirrors the enter mapping, and the when covers every ExitTransitionType without an else.
 */
private fun ExitTransitionRecord.toExitTransition(): ExitTransition = when (type) {
  ExitTransitionType.FADE_OUT -> fadeOut(targetAlpha = targetAlpha ?: 0f)
  // With targetOffsetX 1 the content leaves by its full width to the right.
  ExitTransitionType.SLIDE_OUT_HORIZONTALLY -> slideOutHorizontally { width -> (width * (targetOffsetX ?: -0.5f)).toInt() }
  ExitTransitionType.SLIDE_OUT_VERTICALLY -> slideOutVertically { height -> (height * (targetOffsetY ?: -0.5f)).toInt() }
  ExitTransitionType.SHRINK_OUT -> shrinkOut(shrinkTowards = Alignment.Center)
  ExitTransitionType.SHRINK_HORIZONTALLY -> shrinkHorizontally(shrinkTowards = Alignment.CenterHorizontally)
  ExitTransitionType.SHRINK_VERTICALLY -> shrinkVertically(shrinkTowards = Alignment.CenterVertically)
  ExitTransitionType.SCALE_OUT -> scaleOut(targetScale = targetScale ?: 0f)
}

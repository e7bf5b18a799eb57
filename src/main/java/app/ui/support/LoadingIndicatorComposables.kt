/*
 * Renders Material 3 expressive loading indicators from view props and reads a theme color. Both
 * composables build their modifier from the props and use the Material default colors for any
 * color left null. Each shows the determinate indicator when a progress value is set and the
 * indeterminate one otherwise. The theme helper works apart from them.
 */
package app.ui.support

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicatorDefaults
import androidx.compose.runtime.Composable
import modifiers.ModifierRegistry
import views.ContentScope as ComposableViewScope
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.LoadingIndicatorProps

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ComposableViewScope.ContainedLoadingIndicator(props: ContainedLoadingIndicatorProps) {
  val modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher)

  val color = props.color?.toComposeColor() ?: LoadingIndicatorDefaults.containedIndicatorColor
  val backgroundColor = props.containerColor?.toComposeColor() ?: LoadingIndicatorDefaults.containedContainerColor

  // Copied to a local so the null check smart-casts it for use inside the progress lambda.
  val progress = props.progress
  if (progress != null) {
    // The value is cast to Number first, so an Int 1 gives 1.0f and a Double 0.5 gives 0.5f; the
    // indicator calls the lambda when it needs the value rather than the value being read once
    // here.
    androidx.compose.material3.ContainedLoadingIndicator(
      progress = { (progress.c.value as Number).toFloat() },
      modifier = modifier,
      containerColor = backgroundColor,
      indicatorColor = color
    )
  } else {
    androidx.compose.material3.ContainedLoadingIndicator(
      modifier = modifier,
      containerColor = backgroundColor,
      indicatorColor = color
    )
  }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ComposableViewScope.LoadingIndicator(props: LoadingIndicatorProps) {
  val modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher)

  val color = props.color?.toComposeColor() ?: LoadingIndicatorDefaults.indicatorColor

  val progress = props.progress
  if (progress != null) {
    androidx.compose.material3.LoadingIndicator(
      progress = { (progress.c.value as Number).toFloat() },
      modifier = modifier,
      color = color
    )
  } else {
    androidx.compose.material3.LoadingIndicator(
      modifier = modifier,
      color = color
    )
  }
}

/**
  Resolves `android.R.attr.textColorHighlight` from the context's theme.
  Returns 0 when the attribute has no color.
  */
fun resolveHighlightColor(context: Context): Int {
  val styled = context.theme.obtainStyledAttributes(
    intArrayOf(android.R.attr.textColorHighlight)
  )

  return try {
    styled.getColorStateList(0)?.defaultColor ?: 0
  } finally {
    // Recycling in finally releases the TypedArray even when reading the color throws.
    styled.recycle()
  }
}

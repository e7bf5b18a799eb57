/*
 * Supplies the linear progress indicator content, drawn in the scope's composableScope with the
 * given props.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import app.ui.support.LinearProgressIndicator
import views.ContentScope
import expo.modules.ui.LinearProgressIndicatorProps

internal val LinearProgressIndicatorContent: @Composable ContentScope.(LinearProgressIndicatorProps) -> Unit = { props ->
  composableScope.LinearProgressIndicator(props)
}

package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import views.ContentScope
import views.ContentState
import app.ui.support.ToggleButtonRenderer
import expo.modules.ui.ToggleButtonProps

/** Renders a toggle button whose handler is remembered per content scope and state. */
class ToggleButtonContent2(private val args: ContentState) {
	@Composable
	operator fun invoke(context: ContentScope, props: ToggleButtonProps) {
		// Keying on context and args keeps one handler instance across recompositions. A new
		// handler is built only when either key changes.
		val handler = remember(context, args) { ToggleButtonHandler(context, args) }
		ToggleButtonRenderer.ToggleButtonPrimary(context, props, handler)
	}
}

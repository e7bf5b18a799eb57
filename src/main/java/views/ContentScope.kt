package views

import app.ui.scope.ComposableScope
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoComposeView

/**
 * What an Expo UI view's content composes in: the view it belongs to, which sends its events, the
 * app context and the layout around the content, which its modifiers take.
 */
class ContentScope(val view: ExpoComposeView, val composableScope: ComposableScope = ComposableScope()) {
  val appContext: AppContext get() = view.appContext

  /** Sends a modifier's event to JavaScript, by name. */
  val eventDispatcher: (String, Map<String, Any?>) -> Unit = { name, body -> view.sendEvent(name, body) }

  /** Sends [payload] to JavaScript as the view's [event]. */
  operator fun invoke(event: ContentState, payload: Any?) {
    view.sendEvent(event.name, payload)
  }
}

package views

import expo.modules.kotlin.views.ExpoComposeView

/** What an Expo UI view's content composes in: the view it belongs to, which sends its events. */
class ContentScope(val view: ExpoComposeView) {
  /** Sends [payload] to JavaScript as the view's [event]. */
  operator fun invoke(event: ContentState, payload: Any?) {
    view.sendEvent(event.name, payload)
  }
}

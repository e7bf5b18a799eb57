package app.ui.handler

import views.ContentScope

/** The name under which a view's content registers a function that JavaScript calls on the view. */
class HandlerId(val name: String) {
  /** Lets JavaScript call [body] on the scope's view under this name; it gets the call's arguments. */
  fun register(scope: ContentScope, body: suspend (Any?) -> Unit) {
    scope.view.functionHandlers[name] = { args -> body(args) }
  }

  /** Takes the function back from the scope's view. */
  fun unregister(scope: ContentScope) {
    scope.view.functionHandlers.remove(name)
  }
}

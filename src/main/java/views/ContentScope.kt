package views

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.internal.ComposableLambda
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

  /** The same send, by the name the picker contents call it. */
  fun sendEvent(event: ContentState, payload: Any?) = invoke(event, payload)

  /**
   * Composes the Expo views JavaScript nested in this one (a button's label) where the content
   * places them, in its [layout], which their scoped modifiers (align) take.
   */
  @Suppress("UNUSED_PARAMETER")
  fun render(layout: ComposableScope, composer: Composer, changed: Int) {
    (children as ComposableLambda).invoke(view, layout, composer, 0)
  }

  /** Composes the nested views that [include] keeps (a mask view's content, without its slot), in [layout]. */
  @Composable
  fun Children(layout: ComposableScope, include: (View) -> Boolean) {
    CompositionLocalProvider(LocalComposableScope provides layout) {
      for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        if (include(child)) (child as? ExpoComposeView)?.Composed()
      }
    }
  }

  /** Composes the nested view at [index] alone (a carousel's item), in [layout]. */
  @Suppress("UNUSED_PARAMETER")
  fun Carousel(layout: ComposableScope, index: Int, composer: Composer, changed: Int) {
    (child as ComposableLambda).invoke(view.getChildAt(index), layout, composer, 0)
  }

  private companion object {
    val children: @Composable (ExpoComposeView, ComposableScope) -> Unit =
      { view, layout -> CompositionLocalProvider(LocalComposableScope provides layout) { view.Children() } }

    val child: @Composable (View?, ComposableScope) -> Unit =
      { child, layout -> CompositionLocalProvider(LocalComposableScope provides layout) { (child as? ExpoComposeView)?.Composed() } }
  }
}

/** The layout a parent content composes the nested views in (none at a view's top). */
val LocalComposableScope = staticCompositionLocalOf { ComposableScope() }

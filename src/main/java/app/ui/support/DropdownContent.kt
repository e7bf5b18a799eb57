package app.ui.support

import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import expo.modules.ui.TriStateCheckboxProps
import modifiers.ModifierRegistry
import views.ContentScope

/** Expo UI's tri-state checkbox (the name the view content calls it by): Material 3's, a click calling [onClick]. */
object DropdownContent {
  private val checkbox: @Composable (ContentScope, TriStateCheckboxProps, () -> Unit) -> Unit = { scope, props, onClick ->
    TriStateCheckbox(
      state = props.state.toToggleableState(),
      onClick = onClick,
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      enabled = props.enabled,
    )
  }

  /** The checkbox composed into [composer], the form the view content calls it in. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun content(scope: ContentScope, props: TriStateCheckboxProps, onClick: () -> Unit, composer: Composer, changed: Int) {
    (checkbox as ComposableLambda).invoke(scope, props, onClick, composer, 0)
  }
}

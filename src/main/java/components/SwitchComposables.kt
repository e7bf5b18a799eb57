package components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import expo.modules.ui.SwitchProps
import modifiers.ModifierRegistry
import views.ContentScope

/** Expo UI's switch: a Material 3 switch showing the props' value, which reports each toggle. */
object SwitchComposables {
  private val content: @Composable (ContentScope, SwitchProps, (Boolean) -> Unit) -> Unit = { scope, props, onCheckedChange ->
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)
    Switch(checked = props.value, onCheckedChange = onCheckedChange, modifier = modifier, enabled = props.enabled)
  }

  /** Composes the switch into [composer]; the content keeps no state of its own, so [changed] isn't needed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun switchContent(scope: ContentScope, props: SwitchProps, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
    (content as ComposableLambda).invoke(scope, props, onCheckedChange, composer, 0)
  }
}

/*
 * Lets the view content compose Expo UI's five Material button styles through plain static calls
 * that carry the composer. Each public method picks one stored composable lambda and a case number
 * from 0 to 4. compose then wraps the JavaScript onPress in a ButtonPressLambda built from both,
 * adapts it to the (Unit) -> Unit click that the ContentScope button functions take, and invokes
 * the lambda in the given composition.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.button.ButtonPressLambda
import expo.modules.ui.button.ButtonPressedEvent
import expo.modules.ui.button.ButtonProps
import views.ContentScope

/**
 * The button composables of ButtonComposables.kt in the form the view contents call them: with the
 * composer handed in, and an onPress that each press hands one new ButtonPressedEvent.
 */
object ButtonComposables {
  /**
   * These are stored as composable lambdas so that compose can invoke them as ComposableLambda
   * with an explicit composer. Each one only forwards to the matching ContentScope button.
   */
  private val filled: @Composable (ContentScope, ButtonProps, (Unit) -> Unit) -> Unit = { scope, props, onClick -> scope.filledButton(props, onClick) }
  private val outlined: @Composable (ContentScope, ButtonProps, (Unit) -> Unit) -> Unit = { scope, props, onClick -> scope.outlinedButton(props, onClick) }
  private val elevated: @Composable (ContentScope, ButtonProps, (Unit) -> Unit) -> Unit = { scope, props, onClick -> scope.elevatedButton(props, onClick) }
  private val tonal: @Composable (ContentScope, ButtonProps, (Unit) -> Unit) -> Unit = { scope, props, onClick -> scope.tonalButton(props, onClick) }
  private val text: @Composable (ContentScope, ButtonProps, (Unit) -> Unit) -> Unit = { scope, props, onClick -> scope.textButton(props, onClick) }

  @JvmStatic
  fun filledButton(scope: ContentScope, props: ButtonProps, onPress: (ButtonPressedEvent) -> Unit, composer: Composer, changed: Int) =
    compose(filled, 0, scope, props, onPress, composer)

  @JvmStatic
  fun outlinedButton(scope: ContentScope, props: ButtonProps, onPress: (ButtonPressedEvent) -> Unit, composer: Composer, changed: Int) =
    compose(outlined, 1, scope, props, onPress, composer)

  @JvmStatic
  fun elevatedButton(scope: ContentScope, props: ButtonProps, onPress: (ButtonPressedEvent) -> Unit, composer: Composer, changed: Int) =
    compose(elevated, 2, scope, props, onPress, composer)

  @JvmStatic
  fun tonalButton(scope: ContentScope, props: ButtonProps, onPress: (ButtonPressedEvent) -> Unit, composer: Composer, changed: Int) =
    compose(tonal, 3, scope, props, onPress, composer)

  @JvmStatic
  fun textButton(scope: ContentScope, props: ButtonProps, onPress: (ButtonPressedEvent) -> Unit, composer: Composer, changed: Int) =
    compose(text, 4, scope, props, onPress, composer)

  /**
   * Passes 0 as the changed flags, so the lambda treats every argument's state as unknown and
   * compares the arguments itself. The caller's changed value is not used.
   */
  private fun compose(
    button: @Composable (ContentScope, ButtonProps, (Unit) -> Unit) -> Unit,
    case: Int,
    scope: ContentScope,
    props: ButtonProps,
    onPress: (ButtonPressedEvent) -> Unit,
    composer: Composer,
  ) {
    val press = ButtonPressLambda(case, onPress)
    // The Unit argument of a click is dropped, and each press only invokes press.
    val onClick: (Unit) -> Unit = { press.invoke() }
    (button as ComposableLambda).invoke(scope, props, onClick, composer, 0)
  }
}

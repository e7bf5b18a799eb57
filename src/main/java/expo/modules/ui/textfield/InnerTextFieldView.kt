package expo.modules.ui.textfield

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.views.ExpoComposeView
import views.ContentScope

/** The editable text that a basic text field's decoration hands the InnerTextFieldView nested in it (none elsewhere). */
private val LocalInnerTextField = staticCompositionLocalOf<(@Composable () -> Unit)?> { null }

/**
 * Expo UI's inner text field: among the views nested in a basic text field (its decoration:
 * icons, a border, a placeholder), it marks where the field's editable text goes. Its props
 * ([InnerTextFieldProps]) have no fields.
 */
class InnerTextFieldView(context: Context, module: Module) : ExpoComposeView(context, module, InnerTextFieldProps::class.java) {
  @Composable
  override fun Content(props: Any) {
    LocalInnerTextField.current?.invoke()
  }

  companion object {
    /**
     * A basic text field's decoration: with an InnerTextFieldView among the field's nested views,
     * those views, the editable text where it sits; without one, the editable text alone.
     */
    @Composable
    fun decorate(scope: ContentScope, innerTextField: @Composable () -> Unit) {
      val view = scope.view
      if ((0 until view.childCount).none { view.getChildAt(it) is InnerTextFieldView }) {
        innerTextField()
      } else {
        CompositionLocalProvider(LocalInnerTextField provides innerTextField) { view.Children() }
      }
    }
  }
}

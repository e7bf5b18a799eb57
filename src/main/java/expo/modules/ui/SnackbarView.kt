package expo.modules.ui

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Composable
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView

/** The props of Expo UI's snackbar: Material 3's snackbar colours and whether its action goes on a line of its own. */
class SnackbarViewProps : Record {
  @Field var actionOnNewLine: Boolean = false

  @Field var containerColor: Color? = null

  @Field var contentColor: Color? = null

  @Field var actionColor: Color? = null

  @Field var actionContentColor: Color? = null

  @Field var dismissActionContentColor: Color? = null
}

/**
 * Expo UI's snackbar (Expo documents it as a styling-only child of the snackbar host): it draws
 * nothing itself; the host it is nested in draws the snackbars it shows with these props.
 */
class SnackbarView(context: Context, module: Module) : ExpoComposeView(context, module, SnackbarViewProps::class.java) {
  /** The props JavaScript set, read in a snapshot (none before the first). */
  val style: SnackbarViewProps? get() = props.value as? SnackbarViewProps

  @Composable
  override fun Content(props: Any) = Unit
}

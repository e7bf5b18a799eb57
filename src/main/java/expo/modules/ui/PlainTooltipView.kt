package expo.modules.ui

import android.content.Context
import androidx.compose.runtime.Composable
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.views.ExpoComposeView

/**
 * Expo UI's plain tooltip view, nested in a tooltip box's `tooltip` slot, whose content draws it
 * from its props and nested views; it draws nothing of its own.
 */
class PlainTooltipView(context: Context, module: Module) : ExpoComposeView(context, module, PlainTooltipViewProps::class.java) {
  override val props: PlainTooltipViewProps get() = super.props as PlainTooltipViewProps? ?: PlainTooltipViewProps()

  @Composable
  override fun Content(props: Any) = Unit
}

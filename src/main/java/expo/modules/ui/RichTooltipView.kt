package expo.modules.ui

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView

/**
 * The props of Expo UI's rich tooltip, held as Compose state as the plain tooltip's: its four
 * colours (unset keeps Material's) and modifiers, the fields the tooltip's content reads.
 */
class RichTooltipViewProps : Record {
  @Field var containerColor: MutableState<Color?> = mutableStateOf(null)

  @Field var contentColor: MutableState<Color?> = mutableStateOf(null)

  @Field var titleContentColor: MutableState<Color?> = mutableStateOf(null)

  @Field var actionContentColor: MutableState<Color?> = mutableStateOf(null)

  @Field var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}

/**
 * Expo UI's rich tooltip view, nested in a tooltip box's `tooltip` slot, whose content draws it
 * from its props and its `title`, `text` and `action` slots; it draws nothing of its own.
 */
class RichTooltipView(context: Context, module: Module) : ExpoComposeView(context, module, RichTooltipViewProps::class.java) {
  override val props: RichTooltipViewProps get() = super.props as RichTooltipViewProps? ?: RichTooltipViewProps()

  @Composable
  override fun Content(props: Any) = Unit
}

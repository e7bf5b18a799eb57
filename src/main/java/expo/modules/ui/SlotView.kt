package expo.modules.ui

import android.content.Context
import androidx.compose.runtime.Composable
import app.ui.scope.ComposableScope
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView

/** The props of a slot: the name its parent finds it by. */
class SlotViewProps : Record {
  @Field var slotName: String = ""
}

/** Expo UI's slot: a named holder of nested views that its parent places (a FAB's icon, a chip's label). */
class SlotView(context: Context, module: Module) : ExpoComposeView(context, module, SlotViewProps::class.java) {
  val slotName: String get() = (props as? SlotViewProps)?.slotName.orEmpty()

  @Composable
  override fun Content(props: Any) = Children()

  /** Composes the slot's nested views where the parent puts the slot, in its layout [scope]. */
  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun Content(scope: ComposableScope) = Children()

  /** Composes the slot's nested views where the parent puts the slot (an alert dialog's title). */
  @Composable
  fun Content() = Children()
}

@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.handler.HandlerId
import expo.modules.ui.PlainTooltipView
import expo.modules.ui.RichTooltipView
import expo.modules.ui.TooltipBoxViewProps
import kotlinx.coroutines.launch
import modifiers.ModifierRegistry
import slots.findChildSlotView
import views.ContentScope

/**
 * Expo UI's tooltip box: material3's tooltip box around the nested views (the anchor), its tooltip
 * [TooltipContent] over the plain or rich tooltip view in the `tooltip` slot. While composed it
 * offers JavaScript `show`, which launches [DispatchSuspendLambda] on the composition's scope.
 */
@Composable
internal fun ContentScope.TooltipBoxContent(props: TooltipBoxViewProps) {
  val slot = findChildSlotView(view, "tooltip")
  val nested = slot?.let { s -> (0 until s.childCount).map { s.getChildAt(it) } }.orEmpty()
  val plain = nested.filterIsInstance<PlainTooltipView>().firstOrNull()
  val rich = nested.filterIsInstance<RichTooltipView>().firstOrNull()
  val action = rich?.let { findChildSlotView(it, "action") }
  val state = rememberTooltipState()
  val coroutineScope = rememberCoroutineScope()
  val show = remember(state) { mutableStateOf<suspend (Any?) -> Any?>({ coroutineScope.launch(block = DispatchSuspendLambda(state)); null }) }
  DisposableEffect(this, state, effect = FunctionHandlerEffect(this, HandlerId("show"), show))
  val tooltip = TooltipContent(plain, this, rich, action)
  TooltipBox(
    positionProvider = if (rich != null) TooltipDefaults.rememberRichTooltipPositionProvider() else TooltipDefaults.rememberPlainTooltipPositionProvider(),
    tooltip = { tooltip(this, currentComposer, 0) },
    state = state,
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    // A rich tooltip's action slot makes it one with an action (kept open for accessibility).
    hasAction = action != null,
  ) {
    Children(composableScope) { it !== slot }
  }
}

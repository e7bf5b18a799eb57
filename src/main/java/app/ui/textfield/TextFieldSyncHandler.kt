package app.ui.textfield

import androidx.collection.MutableObjectFloatMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback

/**
 * One class holds two behaviours. Kind 0 caps and syncs text field edits, and kind 1 builds
 * navigation content transforms. The fields hold different types under each constructor, so each
 * branch casts them back.
 */
class TextFieldSyncHandler {
  private val kind: Int
  private val operand: Any?
  private val state: Any?
  private val primary: (Any?) -> Any?
  private val secondary: (Any?) -> Any?
  private val result: Any?
  private val workletHolder: Any?
  private val selfRef: MutableState<*>

  constructor(
    zIndices: MutableObjectFloatMap<String>,
    navigator: ComposeNavigator,
    enterTransition: (Any?) -> Any?,
    exitTransition: (Any?) -> Any?,
    sizeTransform: (Any?) -> Any?,
    visibleEntries: State<List<NavBackStackEntry>>,
    inPredictiveBack: MutableState<Boolean>
  ) {
    kind = 1
    operand = zIndices
    state = navigator
    primary = enterTransition
    secondary = exitTransition
    result = sizeTransform
    workletHolder = visibleEntries
    selfRef = inPredictiveBack
  }

  constructor(
    maxLength: Int?,
    textFieldValue: MutableState<TextFieldValue>,
    selectionState: ObservableState,
    onSelectionChange: (Any?) -> Any?,
    valueState: ObservableState,
    onValueChange: (Any?) -> Any?,
    onValueChangedWorklet: WorkletCallback?
  ) {
    kind = 0
    operand = maxLength
    selfRef = textFieldValue
    state = selectionState
    primary = onSelectionChange
    result = valueState
    secondary = onValueChange
    workletHolder = onValueChangedWorklet
  }
}

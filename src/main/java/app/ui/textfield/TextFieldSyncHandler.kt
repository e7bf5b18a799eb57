/*
 * Serves two unrelated jobs through one function type, chosen by constructor: kind 0 syncs a text
 * field's edits and kind 1 builds navigation content transforms. The same seven fields hold
 * different values in each case, so invoke casts them back according to kind. The text path caps
 * the length, stores the new value, then publishes selection and text changes to observable states
 * and callbacks. The navigation path keeps a z-index per back stack entry id and uses it to layer
 * the transition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.textfield

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import expo.modules.ui.textfield.TextFieldSelectionPayload
import expo.modules.ui.textfield.TextFieldValuePayload

class TextFieldSyncHandler : (Any?) -> Any? {
  /**
   * Any value other than 0 takes the navigation branch of invoke.
   */
  private val kind: Int
  private val operand: Any?
  private val state: Any?
  private val primary: (Any?) -> Any?
  private val secondary: (Any?) -> Any?
  private val result: Any?
  private val workletHolder: Any?
  private val selfRef: MutableState<*>

  /**
   * Navigation setup: visibleEntries is kept in workletHolder and inPredictiveBack in selfRef.
   */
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

  /**
   * Text field setup; a null maxLength leaves the text uncapped.
   */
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

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        val maxLength = operand as Int?
        val currentValue = state as ObservableState
        val internalValue = result as ObservableState
        val onValueChangedWorklet = workletHolder as WorkletCallback?
        var capped = p1 as TextFieldValue
        val text = capped.annotatedString

        // Example: with maxLength 5, the text abcdefg with selection 6..7 becomes abcde with
        // selection 5..5; the copy from a plain String drops any text styling.
        if (maxLength != null && text.text.length > maxLength) {
          capped = capped.copy(
            text = text.text.substring(0, maxLength),
            selection = TextRange(
              capped.selection.start.coerceAtMost(maxLength),
              capped.selection.end.coerceAtMost(maxLength)
            )
          )
        }

        val finalText = capped.annotatedString
        val sel = capped.selection
        // Read the previous value before storing the new one, to detect selection and text changes
        val textFieldValue = selfRef as MutableState<TextFieldValue>
        val previous = textFieldValue.value
        textFieldValue.value = capped
        if (sel != previous.selection) {
          with(currentValue) {
            // A missing or non-map stored value gives null bounds, so in that case the new map is
            // always written.
            val prev = value as? Map<*, *>
            val ps = (prev?.get("start") as? Number)?.toInt()
            val pe = (prev?.get("end") as? Number)?.toInt()
            val s = sel.start
            val e = sel.end
            if (ps != s || pe != e) {
              value = mapOf("start" to s, "end" to e)
            }
          }
          // This fires whenever the selection differs from the previous value, even if the stored
          // map already matched.
          primary(TextFieldSelectionPayload(sel.start, sel.end))
        }
        val newText = finalText.text
        val oldText = previous.annotatedString.text
        // Plain strings are compared, so style-only changes notify nothing; the observable value,
        // onValueChange and the worklet then run in that order.
        if (newText != oldText) {
          internalValue.value = newText
          secondary(TextFieldValuePayload(newText, TextFieldSelectionPayload(sel.start, sel.end)))
          onValueChangedWorklet?.invoke(newText)
        }
        Unit
      }
      else -> {
        val zIndices = operand as MutableObjectFloatMap<String>
        val navigator = state as ComposeNavigator
        val sizeTransform = result as (Any?) -> Any?
        val visibleEntries = workletHolder as State<List<*>>
        val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
        // Only a transition away from a still visible entry animates; otherwise both sides use no
        // transition.
        if (visibleEntries.value.contains(scope.initialState)) {
          var zIndex = zIndices.getOrPut(scope.initialState.id) { 0f }
          // The same id keeps the z-index; a forward move adds 1 while a pop or predictive back
          // subtracts 1, so from z-index 2 a forward move gives 3 and a pop gives 1.
          if (scope.targetState.id != scope.initialState.id) {
            if (!navigator.isPop.value && !(selfRef.value as Boolean)) {
              zIndex += 1f
            } else {
              zIndex -= 1f
            }
          }
          // Saved under the target id so the next transition from that entry starts at this
          // z-index.
          zIndices[scope.targetState.id] = zIndex
          ContentTransform(
            primary(scope) as EnterTransition,
            secondary(scope) as ExitTransition,
            zIndex,
            sizeTransform(scope) as SizeTransform?
          )
        } else {
          EnterTransition.None togetherWith ExitTransition.None
        }
      }
    }
  }
}

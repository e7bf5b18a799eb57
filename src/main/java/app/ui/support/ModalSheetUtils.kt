/*
 * Supports modal bottom sheets and text typefaces. DialogWindowEffect gives the dialog that hosts
 * the current Compose view an owner activity. ModalBottomSheet builds a Material sheet from props
 * and wires three named handles (hide, expand, partialExpand) to launch the matching sheet-state
 * animation. On first composition it opens the sheet fully or partially, depending on
 * skipPartiallyExpanded. loadTypeface and parseFontWeight turn font props into a Typeface or an
 * integer weight, with -1 standing for a weight that could not be parsed.
 */
package app.ui.support

import android.app.Activity
import android.app.Dialog
import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Build
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.runtime.currentComposer
import app.ui.handler.HandlerId as FunctionHandle
import app.ui.scope.ComposableScope
import modifiers.ModifierRegistry
import slots.findChildSlotView as findSlot
import views.ContentScope as ComposableViewScope
import app.ui.text.FontLoader
import app.ui.text.FontSpec
import expo.modules.ui.ModalBottomSheetViewProps
import kotlinx.coroutines.launch

@Composable
fun DialogWindowEffect(activity: Activity?) {
  val view = LocalView.current
  // The parent cast finds the dialog window that hosts this view; outside a dialog it yields null
  // and the effect is skipped.
  val parentDialog = (view.parent as? DialogWindowProvider)
    ?.window
    ?.callback as? Dialog

  if (parentDialog != null && activity != null) {
    // Keyed on both values, so the owner is set again if either one changes; dispose undoes
    // nothing.
    DisposableEffect(parentDialog, activity) {
      parentDialog.setOwnerActivity(activity)

      onDispose { }
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposableViewScope.ModalBottomSheet(
  props: ModalBottomSheetViewProps,
  hide: FunctionHandle,
  expand: FunctionHandle,
  partialExpand: FunctionHandle,
  onDismissRequest: () -> Unit,
) {
  val sheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = props.skipPartiallyExpanded
  )
  val coroutineScope = rememberCoroutineScope()

  // Each command launches the animation in the composition's scope and returns without waiting for
  // it to finish.
  val hideSheet: suspend (Any?) -> Unit = { coroutineScope.launch { sheetState.hide() } }
  // rememberUpdatedState lets the registered callback call the newest lambda without registering
  // again on recomposition.
  val currentHide = rememberUpdatedState(hideSheet)
  // Registration is tied to the handle's name: a new name unregisters and registers again, and
  // leaving composition unregisters.
  DisposableEffect(hide.name) {
    hide.register(this@ModalBottomSheet) { args -> currentHide.value(args) }
    onDispose { hide.unregister(this@ModalBottomSheet) }
  }

  val expandSheet: suspend (Any?) -> Unit = { coroutineScope.launch { sheetState.expand() } }
  val currentExpand = rememberUpdatedState(expandSheet)
  DisposableEffect(expand.name) {
    expand.register(this@ModalBottomSheet) { args -> currentExpand.value(args) }
    onDispose { expand.unregister(this@ModalBottomSheet) }
  }

  val partialExpandSheet: suspend (Any?) -> Unit = { coroutineScope.launch { sheetState.partialExpand() } }
  val currentPartialExpand = rememberUpdatedState(partialExpandSheet)
  DisposableEffect(partialExpand.name) {
    partialExpand.register(this@ModalBottomSheet) { args -> currentPartialExpand.value(args) }
    onDispose { partialExpand.unregister(this@ModalBottomSheet) }
  }

  // Each color prop can be null after toColor and then falls back to the sheet defaults; the
  // content color is derived from the chosen container color.
  val containerColor = props.containerColor.toColor() ?: BottomSheetDefaults.ContainerColor
  val contentColor = props.contentColor.toColor() ?: contentColorFor(containerColor)
  val scrimColor = props.scrimColor.toColor() ?: BottomSheetDefaults.ScrimColor

  val dragHandleSlot = findSlot(view, "dragHandle")
  val sheetGesturesEnabled = props.sheetGesturesEnabled
  // A dragHandle slot takes precedence over showDragHandle; with neither, null leaves the sheet
  // without a handle.
  val dragHandle: (@Composable () -> Unit)? = if (dragHandleSlot != null) {
    { dragHandleSlot.Content(ComposableScope()) }
  } else if (props.showDragHandle) {
    { BottomSheetDefaults.DragHandle() }
  } else {
    null
  }

  androidx.compose.material3.ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    sheetState = sheetState,
    sheetGesturesEnabled = sheetGesturesEnabled,
    containerColor = containerColor,
    contentColor = contentColor,
    scrimColor = scrimColor,
    dragHandle = dragHandle,
    properties = ModalBottomSheetProperties(
      shouldDismissOnBackPress = props.properties.shouldDismissOnBackPress,
      shouldDismissOnClickOutside = props.properties.shouldDismissOnClickOutside,
    )
  ) {
    render(ComposableScope(), currentComposer, 0)
  }

  // Keyed on Unit, this runs once each time the sheet enters composition, so later changes to
  // skipPartiallyExpanded do not move the sheet.
  LaunchedEffect(Unit) {
    if (props.skipPartiallyExpanded) {
      sheetState.expand()
    } else {
      sheetState.partialExpand()
    }
  }
}

/**
  Builds a Typeface from a font family, style and weight.

  A given font family is loaded from the AssetManager; otherwise the style and
  weight are applied to the default typeface (or the system default).
  */
fun loadTypeface(
  defaultTypeface: Typeface?,
  fontStyle: Int,
  fontWeight: Int,
  fontFamily: String?,
  assetManager: AssetManager
): Typeface {
  val typefaceSpec = FontSpec(fontStyle, fontWeight)
  // Only load from assets if font family is specifically provided
  return fontFamily
    ?.let {
      FontLoader.instance.load(it, typefaceSpec, assetManager)
    }
    // Otherwise modify the default typeface (from label or device default)
    ?: run {
      val baseTypeface = defaultTypeface ?: Typeface.DEFAULT
      // API 28 and up take the numeric weight directly; older versions can only tell bold from not
      // bold.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Use new API for API 28+
        Typeface.create(baseTypeface, typefaceSpec.weight, typefaceSpec.italic)
      } else {
        // Use deprecated API for backward compatibility
        @Suppress("DEPRECATION")
        val style = when {
          // Only weights of 700 and up count as bold, so weight 600 italic gives ITALIC and weight
          // 700 upright gives BOLD.
          typefaceSpec.weight >= 700 -> if (typefaceSpec.italic) Typeface.BOLD_ITALIC else Typeface.BOLD
          else -> if (typefaceSpec.italic) Typeface.ITALIC else Typeface.NORMAL
        }
        Typeface.create(baseTypeface, style)
      }
    }
}

/**
  Parses a font weight string (100-900 or standard names) to an integer value.
  Returns -1 if parsing fails.
  */
fun parseFontWeight(fontWeightString: String?): Int {
  // Matching is exact and case-sensitive, so "Bold", " 700" or "450" all return -1.
  return when (fontWeightString) {
    null -> -1
    "100" -> 100
    "200" -> 200
    "300" -> 300
    "400", "normal" -> 400
    "500" -> 500
    "600" -> 600
    "700", "bold" -> 700
    "800" -> 800
    "900" -> 900
    else -> -1  // Unknown format
  }
}

/*
 * Renders one of four Material 3 floating action buttons, chosen by the props' variant. All
 * branches share one container color, one modifier chain and one icon taken from the child slot
 * named icon; a missing slot renders nothing. The file ends with helpers for two 32-bit values
 * packed into a Long, with the first in the high half.
 */
package app.ui.support

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.button.SlotViewContentLambda
import app.ui.button.SlotViewHeaderLambda
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.button.FloatingActionButtonVariant
import modifiers.ModifierRegistry
import views.ContentScope
import slots.findChildSlotView

@Composable
internal fun ContentScope.floatingActionButton(props: FloatingActionButtonProps, onClick: () -> Unit) {
  val container = props.containerColor?.toComposeColor()
    ?: FloatingActionButtonDefaults.containerColor
  val modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher)
  val icon: @Composable () -> Unit =
    findChildSlotView(view, "icon")?.let { v -> @Composable { SlotViewContentLambda(v).invoke(currentComposer, 0) } } ?: {}
  when (props.variant) {
    FloatingActionButtonVariant.SMALL -> SmallFloatingActionButton(
      onClick = onClick,
      modifier = modifier,
      containerColor = container,
      content = icon,
    )
    FloatingActionButtonVariant.MEDIUM -> FloatingActionButton(
      onClick = onClick,
      modifier = modifier,
      containerColor = container,
      content = icon,
    )
    FloatingActionButtonVariant.LARGE -> LargeFloatingActionButton(
      onClick = onClick,
      modifier = modifier,
      containerColor = container,
      content = icon,
    )
    // Only this branch reads the text slot and the expanded flag; the other variants show just the
    // icon.
    FloatingActionButtonVariant.EXTENDED -> {
      val text: @Composable () -> Unit =
        findChildSlotView(view, "text")?.let { v -> @Composable { SlotViewHeaderLambda(v).invoke(currentComposer, 0) } } ?: {}
      ExtendedFloatingActionButton(
        text = text,
        icon = icon,
        onClick = onClick,
        modifier = modifier,
        expanded = props.expanded,
        containerColor = container,
      )
    }
  }
}

// Halves both 32-bit halves of a packed pair with an arithmetic shift
internal fun halvePackedInts(packed: Long): Long =
  ((packed shl 32) shr 33 and 0xFFFFFFFFL) or ((packed shr 33) shl 32)

// Rounds a packed pair of floats to a packed pair of ints
internal fun roundPackedFloats(packed: Long): Long {
  // The high half holds x's float bits and the low half holds y's. Each is rounded with
  // Math.round, so 2.5 and -0.5 become 3 and 0.
  val x = Math.round(Float.fromBits((packed shr 32).toInt()))
  val y = Math.round(Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
  // y is masked to 32 bits so that a negative y does not sign-extend over x in the high half.
  return (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
}

// Converts a packed pair of ints to a packed pair of floats
internal fun packedIntsToFloats(packed: Long): Long {
  // Each Int becomes the nearest Float, so values beyond 2^24 in magnitude can lose precision. For
  // example, 3 and -1 become the bits of 3.0f and -1.0f.
  val x = (packed shr 32).toInt().toFloat().toRawBits().toLong()
  val y = (packed and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong()
  return (y and 0xFFFFFFFFL) or (x shl 32)
}

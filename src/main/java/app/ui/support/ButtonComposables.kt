/*
 * Renders Material 3 buttons from ButtonProps in five styles. Each style is an extension on
 * ContentScope that runs the props' modifiers through ModifierRegistry and maps shape, colors and
 * padding onto the matching Compose button, falling back to ButtonDefaults wherever a prop gives
 * null. The five differ only in the button called, the colors builder, the default padding and the
 * content lambda. Small geometry helpers follow; they build PaddingValues from a padding record
 * and IntRects from float rectangles or from an offset and a size.
 */
package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonContent
import app.ui.button.ElevatedButtonContent
import app.ui.button.FilledTonalButtonContent
import app.ui.button.OutlinedButtonContent
import app.ui.button.TextButtonContent
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * The click handler takes a Unit argument, so it is wrapped in a no-argument lambda kept by
 * remember(onClick). That lambda is rebuilt only when an unequal onClick arrives, so Button sees
 * the same one across recompositions. The content builds ButtonContent from this ContentScope and
 * calls it directly with the button's RowScope, the current composer and 0.
 */
@Composable
internal fun ContentScope.filledButton(props: ButtonProps, onClick: (Unit) -> Unit) {
  Button(
    onClick = remember(onClick) { { onClick(Unit) } },
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    enabled = props.enabled,
    shape = props.shape.toShape() ?: ButtonDefaults.shape,
    colors = ButtonDefaults.buttonColors(
      containerColor = props.colors.containerColor.toComposeColor(),
      contentColor = props.colors.contentColor.toComposeColor(),
      disabledContainerColor = props.colors.disabledContainerColor.toComposeColor(),
      disabledContentColor = props.colors.disabledContentColor.toComposeColor(),
    ),
    contentPadding = props.contentPadding?.toPaddingValues()
      ?: ButtonDefaults.ContentPadding,
    content = { ButtonContent(this@filledButton)(this, currentComposer, 0) },
  )
}

/**
 * Same wiring as filledButton, but the colors come from filledTonalButtonColors and the content
 * from FilledTonalButtonContent.
 */
@Composable
internal fun ContentScope.tonalButton(props: ButtonProps, onClick: (Unit) -> Unit) {
  FilledTonalButton(
    onClick = remember(onClick) { { onClick(Unit) } },
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    enabled = props.enabled,
    shape = props.shape.toShape() ?: ButtonDefaults.shape,
    colors = ButtonDefaults.filledTonalButtonColors(
      containerColor = props.colors.containerColor.toComposeColor(),
      contentColor = props.colors.contentColor.toComposeColor(),
      disabledContainerColor = props.colors.disabledContainerColor.toComposeColor(),
      disabledContentColor = props.colors.disabledContentColor.toComposeColor(),
    ),
    contentPadding = props.contentPadding?.toPaddingValues()
      ?: ButtonDefaults.ContentPadding,
    content = { FilledTonalButtonContent(this@tonalButton)(this, currentComposer, 0) },
  )
}

/**
 * Unlike the other four, this one falls back to TextButtonContentPadding when props.contentPadding
 * is null. When a record is set, toPaddingValues still fills its missing sides from
 * ButtonDefaults.ContentPadding.
 */
@Composable
internal fun ContentScope.textButton(props: ButtonProps, onClick: (Unit) -> Unit) {
  TextButton(
    onClick = remember(onClick) { { onClick(Unit) } },
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    enabled = props.enabled,
    shape = props.shape.toShape() ?: ButtonDefaults.shape,
    colors = ButtonDefaults.textButtonColors(
      containerColor = props.colors.containerColor.toComposeColor(),
      contentColor = props.colors.contentColor.toComposeColor(),
      disabledContainerColor = props.colors.disabledContainerColor.toComposeColor(),
      disabledContentColor = props.colors.disabledContentColor.toComposeColor(),
    ),
    contentPadding = props.contentPadding?.toPaddingValues()
      ?: ButtonDefaults.TextButtonContentPadding,
    content = { TextButtonContent(this@textButton)(this, currentComposer, 0) },
  )
}

/**
 * Same as filledButton apart from ElevatedButton, elevatedButtonColors and ElevatedButtonContent.
 */
@Composable
internal fun ContentScope.elevatedButton(props: ButtonProps, onClick: (Unit) -> Unit) {
  ElevatedButton(
    onClick = remember(onClick) { { onClick(Unit) } },
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    enabled = props.enabled,
    shape = props.shape.toShape() ?: ButtonDefaults.shape,
    colors = ButtonDefaults.elevatedButtonColors(
      containerColor = props.colors.containerColor.toComposeColor(),
      contentColor = props.colors.contentColor.toComposeColor(),
      disabledContainerColor = props.colors.disabledContainerColor.toComposeColor(),
      disabledContentColor = props.colors.disabledContentColor.toComposeColor(),
    ),
    contentPadding = props.contentPadding?.toPaddingValues()
      ?: ButtonDefaults.ContentPadding,
    content = { ElevatedButtonContent(this@elevatedButton)(this, currentComposer, 0) },
  )
}

/**
 * Same as filledButton apart from OutlinedButton, outlinedButtonColors and OutlinedButtonContent;
 * the shape fallback is still ButtonDefaults.shape.
 */
@Composable
internal fun ContentScope.outlinedButton(props: ButtonProps, onClick: (Unit) -> Unit) {
  OutlinedButton(
    onClick = remember(onClick) { { onClick(Unit) } },
    modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    enabled = props.enabled,
    shape = props.shape.toShape() ?: ButtonDefaults.shape,
    colors = ButtonDefaults.outlinedButtonColors(
      containerColor = props.colors.containerColor.toComposeColor(),
      contentColor = props.colors.contentColor.toComposeColor(),
      disabledContainerColor = props.colors.disabledContainerColor.toComposeColor(),
      disabledContentColor = props.colors.disabledContentColor.toComposeColor(),
    ),
    contentPadding = props.contentPadding?.toPaddingValues()
      ?: ButtonDefaults.ContentPadding,
    content = { OutlinedButtonContent(this@outlinedButton)(this, currentComposer, 0) },
  )
}

/**
 * Each side the record sets is converted to Float and used as dp. Each null side takes the value
 * ButtonDefaults.ContentPadding has there, with start and end read left to right. A record with
 * only start = 4 gives start 4.dp and the default top, end and bottom.
 */
internal fun ContentPaddingRecord.toPaddingValues(): PaddingValues {
  val defaults = ButtonDefaults.ContentPadding
  return PaddingValues(
    start = start?.toFloat()?.dp ?: defaults.calculateStartPadding(LayoutDirection.Ltr),
    top = top?.toFloat()?.dp ?: defaults.calculateTopPadding(),
    end = end?.toFloat()?.dp ?: defaults.calculateEndPadding(LayoutDirection.Ltr),
    bottom = bottom?.toFloat()?.dp ?: defaults.calculateBottomPadding(),
  )
}

/**
 * Each edge goes through Math.round, which rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1.
 */
internal fun Rect.toIntRect(): IntRect = IntRect(
  left = Math.round(left),
  top = Math.round(top),
  right = Math.round(right),
  bottom = Math.round(bottom),
)

/**
 * Right and bottom are the offset plus the size, so offset (10, 20) with size (30, 40) gives
 * IntRect(10, 20, 40, 60). The sums are plain Int additions and wrap on overflow.
 */
internal fun intRectFromOffsetSize(offset: IntOffset, size: IntSize): IntRect {
  val left = offset.x
  val top = offset.y
  val right = left + size.width
  val bottom = top + size.height
  return IntRect(left, top, right, bottom)
}

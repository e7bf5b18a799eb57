/*
 * Turns a loosely typed property map into a BorderParams record through the shared type-converter
 * registry, then maps that record onto a Compose border modifier. The record type is resolved
 * first, a converter for it is fetched next, and the modifier is built only from the decoded
 * record.
 */
package app.ui.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.records.TypeConverterRegistry as RecordMapper
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.host.RuntimeContext as ModifierSet
import app.reflect.types.LazyKType as ResolvedType
import app.ui.support.toComposeColor
import app.ui.scope.ComposableScope
import expo.modules.ui.BorderParams

/**
 * Composes a [BorderParams] record into a Compose [Modifier] using `Modifier.border`
 */
object BorderModifierFactory {
  /**
   * Decodes [map] into [BorderParams] and returns a border modifier built from it,
   * or plain [Modifier] when no border color is set.
   */
  @Composable

  operator fun invoke(
    map: Map<String, Any?>,
    context: ComposableScope?,
    modifier: ModifierSet?,
    applyParent: (modifierWithParams: String, paramsToPass: Map<String, Any?>) -> Unit,
  ): Modifier {
    // Building the descriptor-based type may throw; runCatching turns any failure into null so the
    // lookup below falls back to the reflected BorderParams type.
    val type =
      runCatching {
        ResolvedType(
          classifierOf(TypeDescriptors.classType(BorderParams::class.java,
            false, BorderParamsDescriptor.descriptor)),
          BorderParamsClassProvider)
      }.getOrNull()
    // The registry's converter must be a RecordConverter, or this cast throws.
    val converter =
      RecordMapper.obtainTypeConverter(type ?: kTypeOf(BorderParams::class)) as RecordConverter
    val p = converter.converter.convert(map, null, false) as BorderParams
    var result: Modifier = Modifier
    // With no borderColor the result stays the bare Modifier, whatever borderWidth holds.
    p.borderColor?.let { color ->
      val width = p.borderWidth
      // For example, a borderWidth of 2 gives a 2.dp stroke whose brush is a solid fill of the
      // converted color; the shape is always a rectangle.
      val stroke = BorderStroke(width.dp, color.toComposeColor())
      val bordered = result.border(stroke.width, stroke.brush, RectangleShape)
      if (bordered != null) result = bordered
    }
    return result
  }
}

/*
 * Turns a map of shadow arguments into a drop-shadow Modifier. The map is converted to
 * ShadowGeometryParams through a converter from ConverterRegistry. The shape and color fall back
 * to defaults when absent or unconvertible, and radius, spread and offsets are read as dp before
 * Modifier.dropShadow is applied. All the work runs inside one replace group, so the start and end
 * calls must stay paired.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.convert.types.TypeConverterWrapper as ConverterHolder
import app.host.RuntimeContext as HostContext
import app.records.TypeConverterRegistry as ConverterRegistry
import app.reflect.TypeDescriptors as Types
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as ConverterRequest
import app.ui.scope.ComposableScope as ModifierScope
import app.ui.support.toShape
import colorutils.toComposeColor
import expo.modules.ui.ShapeRecord as BuiltinShapeRecord
import expo.modules.ui.ShadowGeometryParams

object ShadowShapeBuilder :
  Function6<Map<String, Any?>, ModifierScope, HostContext, (String, Map<String, Any?>) -> Unit, Composer, Int, Modifier> {
  val instance: ShadowShapeBuilder = this

  public override fun invoke(
    args: Map<String, Any?>,
    scope: ModifierScope,
    context: HostContext,
    dispatch: (String, Map<String, Any?>) -> Unit,
    composer: Composer,
    changed: Int,
  ): Modifier {
    val composerImpl = composer
    composerImpl.startReplaceGroup(395917667)
    val registry = ConverterRegistry
    // A failed typed lookup falls back to the converter for the plain class.
    val request = runCatching {
      ConverterRequest(
        classifierOf(Types.classType(ShadowGeometryParams::class.java, false, ShadowGeometryParamsDescriptor.DESCRIPTOR)),
        ShadowGeometryParamsClassProvider,
      )
    }.getOrNull()
    // Throws ClassCastException if the registry entry is not a ConverterHolder or the converted
    // value is not ShadowGeometryParams.
    val geometryParams = (registry.obtainTypeConverter(request ?: kTypeOf(ShadowGeometryParams::class)) as ConverterHolder)
      .converter.convert(args, null, false) as ShadowGeometryParams
    val shape: BuiltinShapeRecord? = geometryParams.shape
    // If there is no shape, or toShape returns null, RectangleShape is used.
    val layoutInfo = (if (shape != null) shape.toShape() else null) ?: RectangleShape
    val radius = geometryParams.radius
    val spread = geometryParams.spread
    val composeColor = toComposeColor(geometryParams.color)
    // If the color does not convert, Color.Black is used instead.
    val colorValue = if (composeColor != null) composeColor else Color.Black
    val offsetX = geometryParams.offsetX
    val offsetY = geometryParams.offsetY
    // Both offsets packed into one long: x in the high bits, y in the low bits.
    val offsetPacked = (offsetX.toRawBits().toLong() shl 32) or
                             (offsetY.toRawBits().toLong() and 0xffffffffL)
    val alpha = geometryParams.alpha
    // Radius, spread and both offsets become dp values: radius 4 and offsetY 2 give a 4.dp blur
    // and a 2.dp shift downward. Alpha passes through unchanged, and the blend mode is always
    // SrcOver.
    val shadow = Shadow(radius.dp, colorValue, spread.dp, DpOffset(offsetX.dp, offsetY.dp), alpha, BlendMode.SrcOver)
    val modifier = Modifier.dropShadow(layoutInfo, shadow)
    // Must pair with startReplaceGroup above; a return before this point would leave the group
    // open.
    composerImpl.endReplaceGroup()
    return modifier
  }
}

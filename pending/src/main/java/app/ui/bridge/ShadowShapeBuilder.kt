package app.ui.bridge

import colors.ColorConversions
import components.ConverterFallback
import components.ConverterLookup
import context.HostContext
import conversion.ConverterRequest
import converters.ConverterHolder
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.ShadowGeometryParams
import introspection.Types
import scope.ModifierScope
import typing.ConverterRegistry

/**
 * Converts args into ShadowGeometryParams and turns those parameters into a shadow modifier.
 */
object ShadowShapeBuilder :
  Function6<Map<String, Any?>, ModifierScope, HostContext, (String, Map<String, Any?>) -> Unit, y1.m, Int, O1.s_2> {
  val instance: ShadowShapeBuilder = this

  public override fun invoke(
    args: Map<String, Any?>,
    scope: ModifierScope,
    context: HostContext,
    dispatch: (String, Map<String, Any?>) -> Unit,
    composer: y1.m,
    changed: Int,
  ): O1.s_2 {
    val composerImpl = composer as app.compose.H_2
    composerImpl.X(395917667)
    val registry = ConverterRegistry
    // A failed typed lookup falls back to the converter for the plain class.
    val request = runCatching {
      ConverterRequest(
        ConverterLookup.forType(Types.classType(ShadowGeometryParams::class.java, false, ShadowParamsClassProvider)),
        ShadowParamsTypeSource,
      )
    }.getOrNull()
    // The conversion runs on every call. A null request selects the converter looked up by class
    // alone.
    val geometryParams = (registry.obtain(request ?: ConverterFallback.forClass(ShadowGeometryParams::class)) as ConverterHolder)
      .converter.convert(args, null, false) as ShadowGeometryParams
    val shape: BuiltinShapeRecord? = geometryParams.shape
    // If there is no shape, or toShape returns null, V1.F_2.b is used.
    val layoutInfo = (if (shape != null) BuiltinShapes.toShape(shape, composerImpl) else null) ?: V1.F_2.b
    val radius = geometryParams.radius
    val spread = geometryParams.spread
    val composeColor = ColorConversions.toComposeColor(geometryParams.color)
    // If the color does not convert, V1.w_2.b is used instead.
    val colorValue = if (composeColor != null) composeColor.a else V1.w_2.b
    val offsetX = geometryParams.offsetX
    val offsetY = geometryParams.offsetY
    // Both offsets packed into one long: x in the high bits, y in the low bits.
    val offsetPacked = (offsetX.toRawBits().toLong() shl 32) or
                             (offsetY.toRawBits().toLong() and 0xffffffffL)
    val alpha = geometryParams.alpha
    val shadow = b2.f_2(radius, colorValue, spread, offsetPacked, alpha, 3)
    val modifier = S1.u_2(layoutInfo, shadow)
    composerImpl.p(false)
    return modifier
  }
}

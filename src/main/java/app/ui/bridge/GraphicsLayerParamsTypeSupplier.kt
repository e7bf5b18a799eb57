package app.ui.bridge

import expo.modules.ui.convertibles.GraphicsLayerParams
import kotlin.reflect.KClass

/** The class of the graphicsLayer modifier's params, where the converter asks for it. */
object GraphicsLayerParamsTypeSupplier : () -> KClass<*> {
  override fun invoke(): KClass<*> = GraphicsLayerParams::class
}

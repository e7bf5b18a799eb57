/*
 * Supplies the ShadowGeometryParams class as a KClass whenever it is invoked.
 */
package app.ui.bridge

import expo.modules.ui.ShadowGeometryParams
import kotlin.reflect.KClass

object ShadowGeometryParamsClassProvider : () -> KClass<*> {
  override fun invoke(): KClass<ShadowGeometryParams> =
    ShadowGeometryParams::class
}

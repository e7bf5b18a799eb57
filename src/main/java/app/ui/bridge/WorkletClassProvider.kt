/*
 * Hands out the Worklet KClass each time this no-argument function object is invoked.
 */
package app.ui.bridge

import expo.modules.kotlin.jni.worklets.Worklet
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

object WorkletClassProvider : Function0<KClass<Worklet>> {
    override fun invoke(): KClass<Worklet> = Worklet::class
}

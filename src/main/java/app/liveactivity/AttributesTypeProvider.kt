/*
 * Returns the KClass of LiveActivityModule.ActivityAttributes on every call; it holds no state and
 * does nothing else.
 */
package app.liveactivity

import expo.modules.liveactivity.LiveActivityModule
import kotlin.reflect.KClass

object AttributesTypeProvider : Function0<KClass<LiveActivityModule.ActivityAttributes>> {

    override fun invoke(): KClass<LiveActivityModule.ActivityAttributes> {
        return LiveActivityModule.ActivityAttributes::class
    }
}

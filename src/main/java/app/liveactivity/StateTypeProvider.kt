/*
 * Returns the KClass of LiveActivityModule.ActivityState on every call, the same value
 * ActivityStateSupplier returns; no state is kept.
 */
package app.liveactivity

import expo.modules.liveactivity.LiveActivityModule
import kotlin.reflect.KClass

object StateTypeProvider : Function0<KClass<LiveActivityModule.ActivityState>> {

    override fun invoke(): KClass<LiveActivityModule.ActivityState> {
        return LiveActivityModule.ActivityState::class
    }
}

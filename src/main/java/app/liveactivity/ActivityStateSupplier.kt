/*
 * Returns the KClass of LiveActivityModule.ActivityState on every call; it holds no state and does
 * nothing else.
 */
package app.liveactivity

import expo.modules.liveactivity.LiveActivityModule
import kotlin.reflect.KClass

object ActivityStateSupplier : Function0<KClass<LiveActivityModule.ActivityState>> {

    override fun invoke(): KClass<LiveActivityModule.ActivityState> {
        return LiveActivityModule.ActivityState::class
    }
}

/*
 * Cancels the untagged notification 47001 that the starter and updaters post, then clears the
 * module's stored attributes so later updates do nothing.
 */
package app.liveactivity

import androidx.core.app.NotificationManagerCompat
import expo.modules.liveactivity.LiveActivityModule

class ActivityEnder(
    private val module: LiveActivityModule,
) : Function1<Array<Any>, Unit> {

    override fun invoke(args: Array<Any>) {
        val context = module.getActivityContext()
        NotificationManagerCompat.from(context).cancel(null, 47001)
        module.activityAttributes = null
    }
}

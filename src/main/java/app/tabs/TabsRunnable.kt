/*
 * Carries the switchId and target that run() in TabsRunnable.2.kt dispatches on.
 */
package app.tabs

class TabsRunnable(@JvmField val switchId: Int, @JvmField val target: Any)

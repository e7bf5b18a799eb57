/*
 * Stand-in for Expo's proxy to a view's React Native shadow node (Expo host): the size a view
 * sets on it becomes the node's style size for React Native's layout (NaN leaves an axis to it).
 */
package expo.modules.kotlin.views

class ShadowNodeProxy {
  var width = Double.NaN
    private set
  var height = Double.NaN
    private set

  fun setViewSize(width: Double, height: Double) {
    this.width = width
    this.height = height
  }

  /** Runs an update of the node; layout runs on the main thread here, as the update does. */
  fun dispatch(update: Runnable) = update.run()
}

/* Stand-in for Expo's cache of application lifecycle listeners (Expo host). */
package dispatcher

import expo.modules.core.interfaces.ApplicationLifecycleListener

object ApplicationLifecycleHolder {
  @JvmStatic
  var listeners: List<ApplicationLifecycleListener>? = null
}

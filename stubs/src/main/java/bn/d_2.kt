/* Stand-in for Expo's package interface (Expo host): what a package adds to the application. */
package bn

import android.content.Context
import expo.modules.core.interfaces.ApplicationLifecycleListener

interface d_2 {
  fun createApplicationLifecycleListeners(context: Context): List<ApplicationLifecycleListener> = emptyList()
}

/* Stand-in for Expo's application lifecycle listener type (Expo host): told of configuration changes. */
package expo.modules.core.interfaces

import android.content.res.Configuration

interface ApplicationLifecycleListener {
  fun onConfigurationChanged(newConfig: Configuration) {}
}

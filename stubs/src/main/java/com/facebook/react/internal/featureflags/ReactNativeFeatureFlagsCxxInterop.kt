/*
 * Stand-in for React Native's feature-flag store (React Native host; the real one hands the
 * provider to C++): it keeps the provider the application set.
 */
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlagsCxxInterop {
  @JvmStatic
  var provider: ReactNativeFeatureFlagsProvider? = null
    private set

  @JvmStatic
  fun override(provider: ReactNativeFeatureFlagsProvider) {
    this.provider = provider
  }
}

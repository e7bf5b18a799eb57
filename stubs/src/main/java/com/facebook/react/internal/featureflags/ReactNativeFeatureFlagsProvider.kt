/* Stand-in for React Native's feature-flag provider interface (React Native host). */
package com.facebook.react.internal.featureflags

interface ReactNativeFeatureFlagsProvider {
  fun enableFabricRenderer(): Boolean

  fun enableBridgelessArchitecture(): Boolean

  fun useTurboModules(): Boolean
}

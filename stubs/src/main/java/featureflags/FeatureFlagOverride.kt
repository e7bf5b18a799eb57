/*
 * Stand-in for React Native's feature-flag sets of the new architecture (React Native host):
 * kind 1 is the stable defaults, kind 0 the canary set, which also enables bridgeless mode.
 */
package featureflags

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider

open class FeatureFlagOverride(val kind: Int) : ReactNativeFeatureFlagsProvider {
  override fun enableFabricRenderer(): Boolean = true

  override fun useTurboModules(): Boolean = true

  override fun enableBridgelessArchitecture(): Boolean = kind == 0
}

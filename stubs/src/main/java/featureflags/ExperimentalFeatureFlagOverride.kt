/* Stand-in for React Native's experimental feature-flag set (React Native host): all flags on. */
package featureflags

class ExperimentalFeatureFlagOverride(kind: Int) : FeatureFlagOverride(kind) {
  override fun enableBridgelessArchitecture(): Boolean = true
}

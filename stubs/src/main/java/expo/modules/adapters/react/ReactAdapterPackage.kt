/* Stand-in for expo-modules-core's React adapter package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.adapters.react

class ReactAdapterPackage : bn.d_2

/* Stand-in for expo-modules-core's base package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.core

class BasePackage : bn.d_2

/* Stand-in for expo-dev-launcher package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.devlauncher

class DevLauncherPackage : bn.d_2

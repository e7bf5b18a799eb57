/* Stand-in for expo-dev-menu package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.devmenu

class DevMenuPackage : bn.d_2

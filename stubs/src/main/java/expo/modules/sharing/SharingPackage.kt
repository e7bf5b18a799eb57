/* Stand-in for expo-sharing package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.sharing

class SharingPackage : bn.d_2

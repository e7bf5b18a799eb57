/* Stand-in for expo-localization package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.localization

class LocalizationPackage : bn.d_2

/* Stand-in for expo-linking package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.linking

class ExpoLinkingPackage : bn.d_2

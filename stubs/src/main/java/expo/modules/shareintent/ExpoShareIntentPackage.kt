/* Stand-in for expo-share-intent package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.shareintent

class ExpoShareIntentPackage : bn.d_2

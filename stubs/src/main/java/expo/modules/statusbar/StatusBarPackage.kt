/* Stand-in for expo-status-bar package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.statusbar

class StatusBarPackage : bn.d_2

/* Stand-in for expo-notifications package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.notifications

class NotificationsPackage : bn.d_2

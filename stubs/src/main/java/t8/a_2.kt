/* Stand-in for React Native's keep-for-native-code marker (host): the classes and members that Nitro's C++ side reaches by name. */
package t8

@Retention(AnnotationRetention.BINARY)
annotation class a_2

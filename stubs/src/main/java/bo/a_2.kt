/* Stand-in for the base type of Expo's native modules (Expo host): what the module provider lists. */
package bo

abstract class a_2

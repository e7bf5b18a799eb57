/*
 * Stand-in for Expo's package list lookup (Expo host): the packages come from the generated
 * provider, app.dorlano.ExpoModulesProvider, found by name as Expo finds its generated list; none
 * while that class is not in the build.
 */
package dispatcher

import bn.d_2

object ListenerFactory {
  @JvmStatic
  fun providers(): List<d_2> =
      try {
        @Suppress("UNCHECKED_CAST")
        Class.forName("app.dorlano.ExpoModulesProvider").getMethod("getPackageList").invoke(null) as List<d_2>
      } catch (e: ClassNotFoundException) {
        emptyList()
      }
}

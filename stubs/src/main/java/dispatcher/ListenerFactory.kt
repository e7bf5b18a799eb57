/*
 * Stand-in for Expo's package and module list lookup (Expo host): both come from the generated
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

  /** The module classes the provider registers. */
  @JvmStatic
  fun moduleClasses(): List<Class<out bo.a_2>> =
      try {
        val provider = Class.forName("app.dorlano.ExpoModulesProvider")
        @Suppress("UNCHECKED_CAST")
        val map = provider.getMethod("getModulesMap").invoke(provider.getDeclaredConstructor().newInstance()) as Map<Class<out bo.a_2>, String?>
        map.keys.toList()
      } catch (e: ClassNotFoundException) {
        emptyList()
      }

  /** The services the provider names, each made for the context. */
  @JvmStatic
  fun services(context: android.content.Context): List<expo.modules.kotlin.services.Service> =
      try {
        val provider = Class.forName("app.dorlano.ExpoModulesProvider")
        @Suppress("UNCHECKED_CAST")
        val classes = provider.getMethod("getServices").invoke(provider.getDeclaredConstructor().newInstance()) as List<Class<out expo.modules.kotlin.services.Service>>
        classes.map { type ->
          try {
            type.getConstructor(android.content.Context::class.java).newInstance(context)
          } catch (e: NoSuchMethodException) {
            type.getDeclaredConstructor().newInstance()
          }
        }
      } catch (e: ClassNotFoundException) {
        emptyList()
      }
}

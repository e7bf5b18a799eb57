/* Stand-in for Expo's modules provider interface (Expo host): the module classes and services that the generated provider lists. */
package On

interface l_2 {
  fun getModulesMap(): Map<Class<out bo.a_2>, String?>

  fun getServices(): List<Class<out expo.modules.kotlin.services.Service>>
}

/*
 * Stand-in for Expo's promise interface under its minified name (Expo host): resolve with a map
 * (f) or a collection (g), reject with a coded error (h).
 */
package On

import expo.modules.kotlin.exception.CodedException

interface m {
  fun f(result: Map<String, Any?>)

  fun g(result: Collection<Any?>)

  fun h(exception: CodedException)
}

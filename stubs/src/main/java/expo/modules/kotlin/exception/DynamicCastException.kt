/* Stand-in for Expo's dynamic cast error (Expo host): a JavaScript value that is not of the kind asked for. */
package expo.modules.kotlin.exception

import kotlin.reflect.KClass

class DynamicCastException(type: KClass<*>) :
  CodedException("ERR_DYNAMIC_CAST", "Cannot cast the dynamic value to '${type.qualifiedName}'", null)

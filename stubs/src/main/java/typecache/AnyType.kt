/*
 * Stand-in for Expo's argument type (Expo host): a Kotlin type and, when one is given, the
 * converter that turns a JavaScript value into it.
 */
package typecache

import kotlin.reflect.KType

class AnyType(val kType: KType, val converter: Any?)

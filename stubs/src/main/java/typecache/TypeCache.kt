/*
 * Stand-in for Expo's cache of converted argument types (Expo host): each type, by its class and
 * whether it is nullable, is described once and found again here.
 */
package typecache

import kotlin.reflect.KClass

object TypeCache {
    @JvmField
    val types: MutableMap<Pair<KClass<*>, Boolean>, AnyType> = HashMap()
}

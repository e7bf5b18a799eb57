/*
 * Stand-in for Expo's object definition builder (Expo host): it records each function's name with
 * its argument types, in declaration order.
 */
package definitions

import typecache.AnyType

class EventRecordBuilder {
    val functions = LinkedHashMap<String, Array<AnyType>>()

    fun registerFunction(name: String, argumentTypes: Array<AnyType>) {
        functions[name] = argumentTypes
    }
}

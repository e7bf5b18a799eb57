/* Stand-in for Expo's JavaScript value kinds (Expo host): the kind of value a converter expects. */
package kinds

enum class ValueKind { READABLE_MAP }

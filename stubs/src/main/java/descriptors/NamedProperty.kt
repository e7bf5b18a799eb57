/*
 * Stand-in for Expo's handle on a declared definition property (Expo host): the property's name
 * and how many definitions it declared.
 */
package descriptors

class NamedProperty(val name: String, val count: Int)

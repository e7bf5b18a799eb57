/*
 * A lookup's request, carrying only the key to look up.
 */
package lookup

class LookupRequest(@JvmField val key: Any?)

package collections

/** The one empty map, shared by everything that has no entries to give. */
object EmptyMap : Map<String, Any?> by emptyMap()

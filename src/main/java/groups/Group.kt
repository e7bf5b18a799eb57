package groups

/**
 * A named group and the members it holds.
 */
class Group(val members: Collection<Any?>)

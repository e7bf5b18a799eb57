package app.dispatch6

/** A value holder tagged by [kind]; kind 21 holds the request properties of a data source. */
class MultiRoleHolder(@JvmField val kind: Int) {
    @JvmField
    val values: MutableMap<String, String> = LinkedHashMap()
}

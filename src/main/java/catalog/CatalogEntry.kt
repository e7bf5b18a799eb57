package catalog

/** One catalog entry: its name and values. */
class CatalogEntry(@JvmField val name: String, @JvmField val values: Map<String, Any?>)

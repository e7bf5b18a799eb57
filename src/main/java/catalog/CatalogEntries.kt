package catalog

object CatalogEntries {
    /** A copy of the entry that later changes to its values don't reach. */
    @JvmStatic
    fun snapshot(entry: CatalogEntry): CatalogEntry = CatalogEntry(entry.name, LinkedHashMap(entry.values))
}

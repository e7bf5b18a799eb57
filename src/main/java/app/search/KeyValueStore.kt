package app.search

/** A named key-value store, one per name for the process. */
class KeyValueStore private constructor(@JvmField val name: String) {
    companion object {
        private val stores = HashMap<String, KeyValueStore>()

        @JvmStatic
        @Synchronized
        fun open(name: String): KeyValueStore = stores.getOrPut(name) { KeyValueStore(name) }
    }
}

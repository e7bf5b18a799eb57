/*
 * Resolves per-type cache entries from the shared quirk set in `all`, which must be assigned
 * before `resolve`; object initialization registers a listener under the main key.
 */
package app.core

import keyutil.CacheKeys
import quirks.CacheDefaults
import quirks.CacheEntryHandle
import quirks.CacheListener
import quirks.CameraQuirkSet

object CacheRegistry {
    @Volatile lateinit var all: CameraQuirkSet

    fun resolve(type: Class<*>): CacheEntryHandle {
        return all.entryFor(type)
    }

    init {
        val defaults = CacheDefaults.shared
        val key = CacheKeys.main()
        defaults.observers.register(key, CacheListener(1, SettingsCallback(0)))
    }
}

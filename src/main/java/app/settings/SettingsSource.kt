package app.settings

/** Reports a failed check of an optional feature. */
interface SettingsSource {
    fun logFeatureCheckError(e: Exception)
}

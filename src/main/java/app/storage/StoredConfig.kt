package app.storage

/** The saved SDK app id and the app version stored with it. */
data class StoredConfig(val appId: String, val appVersion: Int)

package app.account.ui

/** The failure of a required Bundle read: the key is absent, null or of another type. */
internal fun missingKey(key: String): Nothing =
    throw IllegalArgumentException("No value for the key '$key': it is missing, null or not of the expected type")

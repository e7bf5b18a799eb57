package sessionstate

/** The Financial Connections session as the sheet last saw it: its error, or whether it finished. */
data class SessionSnapshot(val error: Throwable?, val finished: Boolean)

package storage

import android.content.Context

/** Storage bound to a context. */
class ContextStore(@JvmField val context: Context)

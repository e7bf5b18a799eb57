package handles

import android.content.Context

/** A handle on the application's context. */
class ContextHandle(@JvmField val context: Context)

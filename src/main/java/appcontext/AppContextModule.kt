package appcontext

import android.content.Context

/** Supplies the application's context to the objects built from it. */
class AppContextModule(@JvmField val context: Context)

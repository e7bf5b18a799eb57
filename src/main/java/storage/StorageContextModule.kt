package storage

import android.content.Context

/** Supplies the context that storage is made from. */
class StorageContextModule(@JvmField val context: Context)

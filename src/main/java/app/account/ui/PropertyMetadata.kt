package app.account.ui

import android.net.Uri
import app.storage2.StorageFile

/** The resolved sink of a copy or move: copies the source into itself and gives the new file's URI. */
interface PropertyMetadata {
    suspend fun copyFrom(source: StorageFile): Uri
}

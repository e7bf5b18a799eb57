package documents

import android.content.Context
import android.net.Uri
import app.player.PlayerAdapter

/** A document of a tree the user granted (PlayerAdapter.fromTreeUri), under its parent if any. */
class DocumentTreeSource(val parent: PlayerAdapter?, val context: Context, val uri: Uri)

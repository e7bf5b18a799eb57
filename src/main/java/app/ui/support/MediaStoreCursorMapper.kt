/*
 * Looks up MediaStore column indexes from a cursor once, so rows can then be read by index.
 * getColumnIndexOrThrow throws IllegalArgumentException if any required column is absent.
 */
package app.ui.support

import android.database.Cursor
import android.os.Build
import media.MediaCursorColumns

object MediaStoreCursorMapper {
    /**
     * duration is only looked up on API 29 and above, and is_favorite on 30 and above. On older
     * versions those indexes are null, and callers must skip them.
     */
    fun fromCursor(cursor: Cursor): MediaCursorColumns = MediaCursorColumns(
        mediaTypeIdx = cursor.getColumnIndexOrThrow("media_type"),
        idIdx = cursor.getColumnIndexOrThrow("_id"),
        nameIdx = cursor.getColumnIndexOrThrow("_display_name"),
        takenIdx = cursor.getColumnIndexOrThrow("datetaken"),
        modIdx = cursor.getColumnIndexOrThrow("date_modified"),
        widthIdx = cursor.getColumnIndexOrThrow("width"),
        heightIdx = cursor.getColumnIndexOrThrow("height"),
        orientationIdx = cursor.getColumnIndexOrThrow("orientation"),
        durationIdx = if (Build.VERSION.SDK_INT >= 29) cursor.getColumnIndexOrThrow("duration") else null,
        isFavoriteIdx = if (Build.VERSION.SDK_INT >= 30) cursor.getColumnIndexOrThrow("is_favorite") else null,
    )
}

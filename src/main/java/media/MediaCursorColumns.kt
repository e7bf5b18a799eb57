package media

/**
 * The column indices of a media store cursor, looked up once so that each row is read by index.
 * [durationIdx] is null below Android 10 and [isFavoriteIdx] below Android 11, where the media
 * store has no such column.
 */
class MediaCursorColumns(
    val mediaTypeIdx: Int,
    val idIdx: Int,
    val nameIdx: Int,
    val takenIdx: Int,
    val modIdx: Int,
    val widthIdx: Int,
    val heightIdx: Int,
    val orientationIdx: Int,
    val durationIdx: Int?,
    val isFavoriteIdx: Int?,
)

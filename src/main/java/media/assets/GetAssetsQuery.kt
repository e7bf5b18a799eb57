/*
 * Holds the selection, sort order, limit and offset for an asset query.
 */
package media.assets

data class GetAssetsQuery(
    val selection: String,
    val order: String,
    val limit: Double,
    val offset: Int
)

package app.mapsource

import android.content.Context
import android.widget.FrameLayout
import org.maplibre.android.style.sources.Source

/**
 * The base of the map's source views (raster and vector): the id the source is added under, the
 * TileJSON URL that describes it or, without one, the tile URL templates its tile set is built
 * from (`MediaSessionHandler.resolve`); each kind makes its MapLibre source in `createSource`.
 */
abstract class BaseMapSource(context: Context) : FrameLayout(context) {
    @JvmField
    var sourceId: String? = null

    var url: String? = null

    var tileUrlTemplates: List<String> = emptyList()

    abstract fun createSource(): Source
}

package app.account.ui

import app.mapsource.BaseMapSource
import org.maplibre.android.style.sources.TileSet

/** R8's holder of the map source views' tile set builder. */
object MediaSessionHandler {
    /** The TileJSON version MapLibre reads the inline tile set as. */
    private const val TILE_SPEC_VERSION = "2.1.0"

    /** The tile set of a source with no URL: its tile URL templates, never null. */
    @JvmStatic
    fun resolve(source: BaseMapSource): TileSet = TileSet(TILE_SPEC_VERSION, *source.tileUrlTemplates.toTypedArray())
}

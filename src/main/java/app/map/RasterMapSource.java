/*
 * Builds a raster tile source for a map. When a URL is set, the source points at that URL.
 * Otherwise it uses a TileSet resolved from this source's own settings. The tile size is optional
 * and falls back to 512.
 */
package app.map;

import android.content.Context;

import app.account.ui.MediaSessionHandler;
import app.mapsource.BaseMapSource;

import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.TileSet;

public final class RasterMapSource extends BaseMapSource {
    public Integer tileSize;

    public final Integer getTileSize() {
        return this.tileSize;
    }

    @Override
    public final Source createSource() {
        String url = getUrl();
        Integer num = this.tileSize;
        // A null tile size means 512. A set value, such as 256, is passed through unchanged.
        int intValue = num != null ? num.intValue() : 512;
        // The URL takes priority. The TileSet is resolved only when getUrl returns null.
        if (url != null) {
            String sourceId = this.sourceId;
            return new RasterSource(sourceId, url, intValue);
        }
        String sourceId = this.sourceId;
        TileSet resolve = MediaSessionHandler.resolve(this);
        return new RasterSource(sourceId, resolve, intValue);
    }

    public final void setTileSize(Integer num) {
        this.tileSize = num;
    }

    public RasterMapSource(Context context) {
        super(context);
    }
}

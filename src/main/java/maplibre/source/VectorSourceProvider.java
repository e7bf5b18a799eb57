package maplibre.source;

import android.content.Context;

import app.account.ui.MediaSessionHandler;
import app.mapsource.BaseMapSource;

import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.TileSet;
import org.maplibre.android.style.sources.VectorSource;

public final class VectorSourceProvider extends BaseMapSource {
    @Override
    public final Source createSource() {
        // A non-null URL takes precedence; the tile set is built only when getUrl() returns null.
        if (getUrl() != null) {
            String url = getUrl();
            // The source is registered under this.sourceId in both branches.
            return new VectorSource(this.sourceId, url);
        }
        // Without a URL the source is described by an inline tile set
        TileSet tileSet = MediaSessionHandler.resolve(this);
        return new VectorSource(this.sourceId, tileSet);
    }

    public VectorSourceProvider(Context context) {
        super(context);
    }
}

package maplibre.source;

import android.content.Context;

import app.account.ui.MediaSessionHandler;

import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;

import sources.Registration;

import tiles.TileSetSpec;

public final class VectorSourceProvider extends Registration {
    @Override
    public final Source createSource() {
        // A non-null URL takes precedence; the tile set is built only when getUrl() returns null.
        if (getUrl() != null) {
            String url = getUrl();
            VectorSource vectorSource = new VectorSource();
            // The source is registered under this.id in both branches.
            vectorSource.initialize(this.id, url);
            return vectorSource;
        }
        // Without a URL the source is described by an inline tile set
        TileSetSpec tileSet = MediaSessionHandler.buildTileSet(this);
        VectorSource vectorSource = new VectorSource();
        vectorSource.initialize(this.id, tileSet.toJson());
        return vectorSource;
    }

    public VectorSourceProvider(Context context) {
        super(context);
    }
}

/*
 * Setter contract for a tile layer view manager, covering the Z limits, tile size, URL template,
 * cache settings and offline flag. Nine of its method signatures match TileOverlaySetter, so one
 * class can implement both.
 */
package app.sydadex;

import android.view.View;

public interface TileLayerSetter extends com.facebook.react.uimanager.k0_2 {
  void setDoubleTileSize(View view, boolean doubleTileSize);
  void setFlipY(View view, boolean flipY);
  void setMaximumNativeZ(View view, int maximumNativeZ);
  void setMaximumZ(View view, int maximumZ);
  void setMinimumZ(View view, int minimumZ);
  void setOfflineMode(View view, boolean offlineMode);
  void setShouldReplaceMapContent(View view, boolean replace);
  void setTileCacheMaxAge(View view, int maxAge);
  void setTileCachePath(View view, String str);
  void setTileSize(View view, int tileSize);
  void setUrlTemplate(View view, String str);
}

/*
 * Setter contract whose nine methods match TileLayerSetter's signatures exactly, minus
 * doubleTileSize and flipY, so a class implementing both needs only one body per shared method.
 */
package app.sydadex;

import android.view.View;

public interface TileOverlaySetter extends com.facebook.react.uimanager.k0_2 {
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

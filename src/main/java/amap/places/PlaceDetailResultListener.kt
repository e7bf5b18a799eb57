/*
 * Settles a placeDetail promise from the single-POI callback of PoiSearch. A non-success rCode
 * rejects with code "E_AMAP_<rCode>", and otherwise the promise resolves with the POI converted by
 * module.toPoiMap.
 */
package amap.places

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException

internal class PlaceDetailResultListener(
  private val promise: Promise,
  private val module: AmapPlacesModule
) : PoiSearch.OnPoiSearchListener {
  override fun onPoiSearched(result: PoiResult?, rCode: Int) {
    // Not used for lookups by POI id.
  }

  override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
    if (rCode != AMapException.CODE_AMAP_SUCCESS) {
      promise.reject(
        CodedException(
          "E_AMAP_$rCode",
          "AMap POI detail rCode=$rCode",
          null
        )
      )
      return
    }

    // A successful lookup that returns no item resolves null instead of rejecting.
    if (item == null) {
      promise.resolve(null)
      return
    }
    promise.resolve(module.toPoiMap(item))
  }
}

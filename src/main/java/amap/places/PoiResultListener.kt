/*
 * Settles a placeSearchByKeyword promise from the page-result callback of PoiSearch. A non-success
 * rCode rejects with "E_AMAP_<rCode>", and otherwise the promise resolves with a list of toPoiMap
 * maps.
 */
package amap.places

import com.amap.api.services.core.AMapException
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException

internal class PoiResultListener(
  private val promise: Promise,
  private val module: AmapPlacesModule
) : PoiSearch.OnPoiSearchListener {
  override fun onPoiSearched(result: PoiResult?, rCode: Int) {
    if (rCode != AMapException.CODE_AMAP_SUCCESS) {
      promise.reject(
        CodedException(
          "E_AMAP_$rCode",
          "AMap POI search rCode=$rCode",
          null
        )
      )
      return
    }

    // A null result or null POI list resolves an empty list, not an error.
    val pois = result?.pois.orEmpty()
    promise.resolve(pois.map { module.toPoiMap(it) })
  }

  override fun onPoiItemSearched(item: com.amap.api.services.core.PoiItem?, rCode: Int) {
    // Not used for keyword search results.
  }
}

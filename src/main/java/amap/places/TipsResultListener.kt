/*
 * Settles an inputTips promise from the Inputtips callback. A non-success rCode rejects with
 * "E_AMAP_<rCode>", and otherwise each tip becomes a string map with the same keys as toPoiMap.
 */
package amap.places

import com.amap.api.services.core.AMapException
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException

internal class TipsResultListener(
  private val promise: Promise,
  private val module: AmapPlacesModule
) : Inputtips.InputtipsListener {
  override fun onGetInputtips(tips: MutableList<Tip>?, rCode: Int) {
    if (rCode != AMapException.CODE_AMAP_SUCCESS) {
      promise.reject(
        CodedException(
          "E_AMAP_$rCode",
          "AMap input tips rCode=$rCode",
          null
        )
      )
      return
    }

    // A null tips list resolves an empty list.
    val tipsList = tips.orEmpty()
    promise.resolve(tipsList.map { tip ->
      val point = tip.point
      // District here comes from tip.district as given, unlike toPoiMap, which joins three names.
      // Location is "longitude,latitude", or "" when the tip has no point.
      mapOf(
        "uid" to (tip.poiID ?: ""),
        "name" to (tip.name ?: ""),
        "district" to (tip.district ?: ""),
        "address" to (tip.address ?: ""),
        "location" to (
          point?.let { "${it.longitude},${it.latitude}" } ?: ""
        ),
        "adcode" to (tip.adcode ?: "")
      )
    })
  }
}

/*
 * Exposes AMap place lookups to JavaScript as the Expo module "AmapPlaces": a synchronous
 * availability check and three async calls for input tips, keyword POI search and lookup by POI
 * id. Each async call first rejects when there is no React context or no API key in the manifest
 * meta-data. It then records privacy consent, builds an AMap query and starts an async request,
 * and a listener object settles the promise when the SDK calls back. Consent state and the key are
 * cached in volatile fields shared by all calls, and toPoiMap gives the listeners one shared
 * result shape.
 */
package amap.places

import android.content.pm.PackageManager

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiSearch

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class AmapPlacesModule : Module() {
  @Volatile
  private var privacyAccepted = false

  /**
   * Stays null until a key is found, so a missing key is looked up again on every call.
   */
  @Volatile
  private var cachedApiKey: String? = null

  override fun definition() =
    ModuleDefinition {
      Name("AmapPlaces")

      // When a key exists, this check also records privacy consent, so it has a side effect and is
      // not a pure query.
      Function("isAvailable") {
        if (appContext.reactContext == null) {
          false
        } else if (!getApiKey().isNullOrEmpty()) {
          acceptPrivacy()
          true
        } else {
          false
        }
      }

      AsyncFunction("inputTips") { keyword: String, city: String?, promise: Promise ->
        val context = appContext.reactContext
        if (context == null) {
          promise.reject(CodedException("E_NO_CONTEXT", "No React context", null))
          return@AsyncFunction
        }
        if (getApiKey().isNullOrEmpty()) {
          promise.reject(CodedException("E_AMAP_UNAVAILABLE", "Missing AMap Android key", null))
          return@AsyncFunction
        }

        // Consent is recorded before any AMap search object is constructed, because the search SDK
        // expects privacy settings to be in place first.
        acceptPrivacy()

        // A null city becomes an empty string, since the query takes a non-null city.
        val cityName = city.orEmpty()
        try {
          // setCityLimit(false) lets tips come from outside the given city.
          val query = InputtipsQuery(keyword, cityName).apply { setCityLimit(false) }
          val inputtips = Inputtips(context, query)
          inputtips.setInputtipsListener(TipsResultListener(promise, this@AmapPlacesModule))
          // The promise is not settled here; TipsResultListener resolves or rejects it when the
          // SDK calls back.
          inputtips.requestInputtipsAsyn()
        } catch (e: AMapException) {
          promise.reject(CodedException("E_AMAP_${e.errorCode}", e.errorMessage ?: "AMap error", e))
        }
      }

      AsyncFunction("placeSearchByKeyword") { keyword: String, city: String?, promise: Promise ->
        val context = appContext.reactContext
        if (context == null) {
          promise.reject(CodedException("E_NO_CONTEXT", "No React context", null))
          return@AsyncFunction
        }
        if (getApiKey().isNullOrEmpty()) {
          promise.reject(CodedException("E_AMAP_UNAVAILABLE", "Missing AMap Android key", null))
          return@AsyncFunction
        }

        acceptPrivacy()

        val cityName = city.orEmpty()
        try {
          // The empty second argument leaves the category open, so only the keyword filters
          // results, and only the first page of 10 POIs is requested.
          val query = PoiSearch.Query(keyword, "", cityName).apply {
            pageSize = 10
            pageNum = 1
          }
          val poiSearch = PoiSearch(context, query)
          poiSearch.setOnPoiSearchListener(PoiResultListener(promise, this@AmapPlacesModule))
          poiSearch.searchPOIAsyn()
        } catch (e: AMapException) {
          promise.reject(CodedException("E_AMAP_${e.errorCode}", e.errorMessage ?: "AMap error", e))
        }
      }

      AsyncFunction("placeDetail") { id: String, promise: Promise ->
        val context = appContext.reactContext
        if (context == null) {
          promise.reject(CodedException("E_NO_CONTEXT", "No React context", null))
          return@AsyncFunction
        }
        if (getApiKey().isNullOrEmpty()) {
          promise.reject(CodedException("E_AMAP_UNAVAILABLE", "Missing AMap Android key", null))
          return@AsyncFunction
        }

        acceptPrivacy()

        try {
          // The empty query is only a placeholder for the constructor. searchPOIIdAsyn looks up by
          // id and reports through onPoiItemSearched.
          val poiSearch = PoiSearch(context, PoiSearch.Query("", "", ""))
          poiSearch.setOnPoiSearchListener(PlaceDetailResultListener(promise, this@AmapPlacesModule))
          poiSearch.searchPOIIdAsyn(id)
        } catch (e: AMapException) {
          promise.reject(CodedException("E_AMAP_${e.errorCode}", e.errorMessage ?: "AMap error", e))
        }
      }
    }

  // Marks the AMap privacy notice as shown and agreed, once per module instance.
  private fun acceptPrivacy() {
    // After the first success the SDK calls are skipped. If they throw, the flag stays false and
    // the next call tries again.
    if (!privacyAccepted) {
      appContext.reactContext?.let { context ->
        runCatching {
          ServiceSettings.updatePrivacyShow(context, true, true)
          ServiceSettings.updatePrivacyAgree(context, true)
        }.onSuccess {
          privacyAccepted = true
        }
      }
    }
  }

  /**
   * Every value is a non-null string, with missing fields as "". For example, latitude 39.9 and
   * longitude 116.4 give location "116.4,39.9". District joins the province, city and district
   * names with no separator.
   */
  internal fun toPoiMap(poi: com.amap.api.services.core.PoiItem): Map<String, String> {
    val point = poi.latLonPoint
    val location = point?.let { "${it.longitude},${it.latitude}" }.orEmpty()
    val districtName = listOf(
      poi.provinceName ?: "",
      poi.cityName ?: "",
      poi.adName ?: ""
    ).joinToString("")

    return mapOf(
      "uid" to (poi.poiId ?: ""),
      "name" to (poi.title ?: ""),
      "district" to districtName,
      "address" to (poi.snippet ?: ""),
      "location" to location,
      "adcode" to (poi.adCode ?: "")
    )
  }

  private fun getApiKey(): String? {
    // A cached key returns without touching the PackageManager.
    cachedApiKey?.let { return it }
    return appContext.reactContext?.let { context ->
      try {
        // The lookup returns null when the meta-data bundle or the key entry is absent. In that
        // case cachedApiKey is set to null, which triggers a fresh lookup next time.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
          .metaData
          ?.getString("com.amap.api.v2.apikey")
          .also { cachedApiKey = it }
      } catch (_: PackageManager.NameNotFoundException) {
        null
      }
    }
  }
}

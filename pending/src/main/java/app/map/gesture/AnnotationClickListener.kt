/*
 * Turns a press at a geographic point into marker selection. It asks the manager's queryAt for an
 * annotation at the point derived from latLng, then uses the first click handler's map view to
 * switch the selected marker, place a text callout symbol above it and fire onSelected. The
 * selection is stored on that map view as selectedAnnotationId, which this code both reads and
 * replaces. The second override runs the same query against the long-click listeners.
 */
package app.map.gesture

import arrays.ArrayUtil
import errors.ListenerErrors
import geo.GeoConvert
import mapview.ClickHandler
import markers.MarkerView
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.t_2
import org.maplibre.android.maps.u_2
import org.maplibre.geojson.Point
import symbols.SymbolSpec

class AnnotationClickListener(private val manager: CloudIdQuery) : t_2, u_2 {

  override fun d(latLng: LatLng): Boolean {
    val manager = manager
    val clickListeners = manager.clickListeners
    if (!clickListeners.isEmpty()) {
      val clicked = manager.queryAt(manager.map.c.h(latLng))
      if (clicked != null) {
        val iterator = clickListeners.iterator()
        // Only the first click listener is notified
        if (iterator.hasNext()) {
          // touchHandled is set as soon as there is a hit, even if no marker matches it; true is
          // then returned either way.
          val mapView = (iterator.next() as ClickHandler).mapView
          mapView.touchHandled = true
          val annotationId = clicked.id()
          val markers = mapView.markers
          var previous: MarkerView? = null
          var selected: MarkerView? = null
          // previous is the marker whose id equals the current selection. selected is a marker
          // with a non-null id that matches the hit and is not already selected. Clicking the
          // selected marker therefore only deselects it. If several markers match, the last one in
          // key order wins.
          for (key in markers.keys as Set<String>) {
            val marker = (markers.get(key) as MarkerView?)!!
            val id = marker.annotationId
            if (mapView.selectedAnnotationId == id) {
              previous = marker
            }
            if (id == null || annotationId != id || mapView.selectedAnnotationId == id) {
              continue
            }
            selected = marker
          }
          if (previous != null) {
            mapView.deselect(previous)
          }
          if (selected != null) {
            mapView.selectedAnnotationId = selected.annotationId
            if (selected.callout != null) {
              // Place the callout above the marker icon
              val offsetY: Float
              if (selected.iconSource != null && selected.iconBitmap != null) {
                val density = selected.resources.displayMetrics.density
                val bitmap = selected.iconBitmap!!
                // The bitmap height is halved as an integer before dividing by density, then
                // truncated. A 97-px bitmap at density 2.0 gives 48 / 2.0 = 24.0, so offsetY is
                // -24.0.
                offsetY = ((bitmap.height / 2 / density).toInt() * -1).toFloat()
              } else {
                offsetY = -28.0f
              }
              val symbolOptions = SymbolSpec()
              val position = GeoConvert.toLatLng(selected.coordinate)
              symbolOptions.geometry = Point.fromLngLat(position.e(), position.d())
              symbolOptions.textField = selected.calloutText
              symbolOptions.textOpacity = 1.0f
              symbolOptions.textAnchor = "bottom"
              symbolOptions.textOffset = ArrayUtil.toBoxed(floatArrayOf(0.0f, offsetY))
              symbolOptions.textSize = 11.0f
              symbolOptions.draggable = false
              var symbolManager: CloudIdQuery? = null
              val ownerView = selected.mapView
              if (ownerView != null) {
                symbolManager = ownerView.symbolManager
              }
              // With no owning map view or symbol manager, no callout symbol is created, but
              // onSelected still fires.
              if (symbolManager != null) {
                selected.calloutSymbol = symbolManager.create(symbolOptions)
              }
            }
            selected.dispatchEvent("onSelected")
          }
          return true
        }
      }
    }
    // Reached when no click listener is registered or queryAt finds nothing at the point.
    return false
  }

  override fun e(latLng: LatLng): Boolean {
    val manager = manager
    val longClickListeners = manager.longClickListeners
    // If any long-click listener exists and there is a hit, the method throws the error from
    // ListenerErrors.unsupported; otherwise it returns false.
    if (!longClickListeners.isEmpty() && manager.queryAt(manager.map.c.h(latLng)) != null) {
      val iterator = longClickListeners.iterator()
      if (iterator.hasNext()) {
        throw ListenerErrors.unsupported(iterator)
      }
    }
    return false
  }
}

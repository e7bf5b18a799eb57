/*
 * Moves a draggable map annotation with one pointer and reports drag start and progress to the
 * marker views of the annotation's manager. onMoveBegin takes the first manager in
 * dragState.managers whose queryAt finds a draggable annotation at the focal point, and records
 * both in dragState. onMove reads those fields to move the annotation. onMoveEnd, and every stop
 * condition in onMove, hand them to stopDragging. dragState also supplies the touch offsets and
 * the width and height bounds.
 */
package app.map.gesture

import android.graphics.PointF
import drag.DragState
import gestures.DragGestureDetector
import gestures.MoveListener
import gestures.PointerMove
import java.util.ArrayList
import java.util.LinkedList
import mapview.DragHandler
import org.maplibre.android.maps.w_2
import org.maplibre.geojson.Point

class SymbolDragListener(private val dragState: DragState) : MoveListener {

  override fun onMoveBegin(detector: DragGestureDetector): Boolean {
    val dragManagers = dragState.managers as LinkedList<CloudIdQuery>
    for (item in dragManagers) {
      // The pointer count is the same for every manager, so a second pointer makes the whole begin
      // return false.
      if (detector.pointerIds.size == 1) {
        val annotation = item.queryAt(detector.focalPoint)
        if (annotation != null && annotation.draggable) {
          // Notify every drag listener of the manager that the drag starts
          for (dragHandler in item.dragListeners as ArrayList<DragHandler>) {
            val mapView = dragHandler.mapView
            mapView.touchHandled = true
            val draggedMarker = mapView.findMarker(annotation.id())
            if (draggedMarker != null) {
              val symbol = draggedMarker.symbol
              val latLng = if (symbol != null) symbol.latLng() else null
              if (latLng != null) {
                // Each marker's coordinate is refreshed from its symbol before onDragStart fires;
                // a null symbol or latLng leaves it unchanged.
                draggedMarker.coordinate = Point.fromLngLat(latLng.e(), latLng.d())
              }
              draggedMarker.dispatchEvent("onDragStart")
            }
          }
          // Set as current dragged Symbol
          dragState.draggedSymbol = annotation
          dragState.draggedManager = item
          return true
        }
      }
    }

    return false
  }

  override fun onMoveEnd(detector: DragGestureDetector) {
    dragState.stopDragging(dragState.draggedSymbol as CloudSearchRequest?, dragState.draggedManager as CloudIdQuery?)
  }

  override fun onMove(
    detector: DragGestureDetector,
    distanceX: Float,
    distanceY: Float,
  ): Boolean {
    val touchPoints = detector.pointerIds
    val offsetY = dragState.offsetY
    val offsetX = dragState.offsetX
    // A drag in progress ends, returning true, once a second pointer appears or the annotation
    // stops being draggable.
    if ((dragState.draggedSymbol as CloudSearchRequest?) != null &&
      (touchPoints.size > 1 || !(dragState.draggedSymbol as CloudSearchRequest).draggable)
    ) {
      dragState.stopDragging(dragState.draggedSymbol as CloudSearchRequest?, dragState.draggedManager as CloudIdQuery?)
      return true
    }
    if ((dragState.draggedSymbol as CloudSearchRequest?) != null) {
      val touchPoint = if (detector.hasMoveState && touchPoints.size > 0) detector.moveStates.get(touchPoints.get(0)) as PointerMove? else null
      // Expects a move state for the first pointer id, and the !! throws without one. With offsetX
      // 10 and offsetY 20, a pointer at (15, 30) is checked as (5, 10), which is inside the
      // bounds. One at (5, 30) gives x -5 and stops the drag.
      val point = PointF(touchPoint!!.currentX - offsetX, touchPoint.currentY - offsetY)
      val x = point.x
      if (!(x < 0.0f)) {
        val y = point.y
        // Stop dragging once the pointer leaves the map area
        if (!(y < 0.0f) && !(x > dragState.width) && !(y > dragState.height)) {
          val projection = (dragState.map as w_2).c
          val latLng = projection.b(PointF(touchPoint.currentX - offsetX, touchPoint.currentY - offsetY))
          // A d() value above 85.05112877980659 or below its negative gives no geometry. The
          // annotation then stays put, and false is returned without stopping the drag.
          val geometry = if (!(latLng.d() > 85.05112877980659) && !(latLng.d() < -85.05112877980659)) {
            Point.fromLngLat(latLng.e(), latLng.d())
          } else {
            null
          }
          if (geometry != null) {
            (dragState.draggedSymbol as CloudSearchRequest).geometry = geometry
            (dragState.draggedManager as CloudIdQuery).updateSource()
            for (dragHandler in (dragState.draggedManager as CloudIdQuery).dragListeners as ArrayList<DragHandler>) {
              val draggedSymbol = dragState.draggedSymbol as CloudSearchRequest
              val draggedMarker = dragHandler.mapView.findMarker(draggedSymbol.id())
              if (draggedMarker != null) {
                val symbol = draggedMarker.symbol
                val markerLatLng = if (symbol != null) symbol.latLng() else null
                if (markerLatLng != null) {
                  draggedMarker.coordinate = Point.fromLngLat(markerLatLng.e(), markerLatLng.d())
                }
                draggedMarker.dispatchEvent("onDrag")
              }
            }
            return true
          }
          return false
        }
      }
      // Reached when the offset point falls outside 0..width or 0..height; the drag ends and the
      // move counts as handled.
      dragState.stopDragging(dragState.draggedSymbol as CloudSearchRequest?, dragState.draggedManager as CloudIdQuery?)
      return true
    }

    // No annotation is being dragged, so the move is not consumed.
    return false
  }
}

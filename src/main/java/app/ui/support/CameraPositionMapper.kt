/*
 * Copies a map camera position's target, bearing, tilt, zoom and padding field by field into the
 * app's CameraState.
 */
package app.ui.support

import app.map.CameraState
import org.maplibre.android.camera.CameraPosition

fun toCameraState(cameraPosition: CameraPosition): CameraState {
  return CameraState(
    center = cameraPosition.target,
    bearing = cameraPosition.bearing,
    tilt = cameraPosition.tilt,
    zoom = cameraPosition.zoom,
    padding = cameraPosition.padding
  )
}

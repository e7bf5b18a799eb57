package app.map

import org.maplibre.android.geometry.LatLng

/**
 * A map camera: where it looks, its rotation in degrees from north, its tilt in degrees, its zoom
 * level and the padding (left, top, right, bottom) the map keeps around the centre.
 */
class CameraState(
    val center: LatLng?,
    val bearing: Double,
    val tilt: Double,
    val zoom: Double,
    val padding: DoubleArray?,
)

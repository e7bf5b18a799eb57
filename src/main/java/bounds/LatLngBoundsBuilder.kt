/*
 * Collects items in one list that the methods read in different ways. toBounds treats them as
 * LatLng points and spans their extremes, while buildPairs treats them as alternating keys and
 * values.
 */
package bounds

import errors.NoWhenBranchException
import groups.Group
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import text.MessageFormat

public class LatLngBoundsBuilder(kind: Int) {
  // Every kind starts from an empty list.
  @JvmField
  public val points: ArrayList<Any?> = ArrayList()

  // The list holds key/value pairs; keys whose group has no members are cleared.
  public fun buildPairs(): PairList {
    val size = points.size
    // Exactly two entries with a non-null key are passed through unchanged and without the
    // comparator.
    if (size == 2 && points[0] != null) {
      return PairList(points.toArray())
    }
    val pairs = points.toArray()
    // Steps over even indices only, so only keys are inspected and cleared.
    var i = 0
    while (i < pairs.size) {
      val group = pairs[i] as Group?
      if (group != null && group.members.isEmpty()) {
        pairs[i] = null
      }
      i += 2
    }
    return PairList(pairs, PairList.comparator)
  }

  public fun addPoint(latLng: LatLng) {
    points.add(latLng)
  }

  public fun toBounds(): LatLngBounds {
    if (points.size < 2) {
      throw NoWhenBranchException(
        MessageFormat.surround(
          points.size,
          "Cannot create a LatLngBounds from ",
          " items"
        )
      )
    }
    // Starting values that any real point replaces. For points (10, 20) and (-5, 40), south
    // becomes -5, north 10, west 20 and east 40.
    var latSouth = 90.0
    var lonWest = Double.MAX_VALUE
    var latNorth = -90.0
    var lonEast = -Double.MAX_VALUE
    for (point in points) {
      val latLng = point as LatLng
      val latitude = latLng.latitude
      val longitude = latLng.longitude
      latSouth = Math.min(latSouth, latitude)
      lonWest = Math.min(lonWest, longitude)
      latNorth = Math.max(latNorth, latitude)
      lonEast = Math.max(lonEast, longitude)
    }
    // Arguments go in north, east, south, west order.
    return LatLngBounds.from(latNorth, lonEast, latSouth, lonWest)
  }
}

/*
 * Stand-in for Google Play services' LocationCallback (outside code, minified names): a is told
 * when availability changes, b gets each batch of locations.
 */
package qb

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult

abstract class i_2 {
  open fun a(locationAvailability: LocationAvailability) {}

  open fun b(locationResult: LocationResult) {}
}

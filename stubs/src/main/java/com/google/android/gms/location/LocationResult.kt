/*
 * Stand-in for Google Play services' LocationResult (outside code; the app calls it under its
 * minified member names): the batch of locations one update delivers, oldest first.
 */
package com.google.android.gms.location

import android.location.Location

class LocationResult(@JvmField val a: List<Location>) {
  /** The latest location of the batch, or null when it is empty. */
  fun a(): Location? = a.lastOrNull()
}

/*
 * Stand-in for Google Play services' LocationRequest (outside code): how often and how precisely
 * updates are wanted. priority uses Play services' values (100 high accuracy, 102 balanced,
 * 104 low power, 105 passive).
 */
package com.google.android.gms.location

class LocationRequest(
  @JvmField val priority: Int,
  @JvmField val intervalMillis: Long,
  @JvmField val minUpdateDistanceMeters: Float,
)

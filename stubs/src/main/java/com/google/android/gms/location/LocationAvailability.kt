/*
 * Stand-in for Google Play services' LocationAvailability (outside code, minified member names):
 * d is the status code; below 1000 means locations are available.
 */
package com.google.android.gms.location

class LocationAvailability(@JvmField val d: Int)

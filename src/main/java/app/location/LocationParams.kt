/*
 * Groups a fixed accuracy priority with a distance and an interval that can be changed after
 * creation.
 */
package app.location

data class LocationParams(
   val accuracy: LocationPriority,
   var distance: Float,
   var interval: Long
)

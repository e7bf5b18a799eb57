/*
 * Stand-in for the primary button shape of a stripe-ui-core later than the served 20.47.3 (whose
 * PrimaryButtonShape has no height), in dp.
 */
package app.ui.appearance

data class PrimaryButtonShape(val cornerRadius: Float, val borderStrokeWidth: Float, val height: Float)

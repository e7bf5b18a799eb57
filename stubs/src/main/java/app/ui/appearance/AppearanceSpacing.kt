/*
 * Stand-in for the form insets of a stripe-ui-core later than the served 20.47.3 (in no served
 * jar), in dp, as app.account.ui.applyPaymentSheetAppearance sets them.
 */
package app.ui.appearance

data class AppearanceSpacing(val start: Float, val top: Float, val end: Float, val bottom: Float)

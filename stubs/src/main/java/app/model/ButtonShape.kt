/*
 * Stand-in for the input style of a Stripe paymentsheet later than the served 20.47.3 (its
 * PaymentSheet.Appearance has none), the constants app.account.ui.applyPaymentSheetAppearance maps.
 */
package app.model

enum class ButtonShape { Filled, Outlined }

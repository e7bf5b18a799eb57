/*
 * Stand-in for a custom font of a Stripe paymentsheet later than the served 20.47.3 (its
 * PaymentSheet.Typography has no custom fonts): what app.account.ui.toBorderStroke reads.
 */
package app.model

class BorderInfo(
    val fontSizeSp: Float?,
    val fontWeight: Int?,
    val fontResId: Int?,
    val letterSpacingSp: Float?,
)

/*
 * Action that pairs a payment method item code with that item's layout coordinates.
 */
package app.payment.sheet

import androidx.compose.ui.layout.LayoutCoordinates
import app.payment.sheet.Callback2 as PaymentSheetAction

data class UpdatePaymentMethodVisibility(
    val itemCode: String,
    val coordinates: LayoutCoordinates
) : PaymentSheetAction

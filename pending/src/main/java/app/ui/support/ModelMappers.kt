/*
 * Converts two source models into PaymentSheetConfig by passing their fields positionally, and
 * boxes Boolean, Int and nullable values into holder objects whose value is set after
 * construction.
 */
package app.ui.support

import app.generated.CheckoutState
import holders.BoolHolder
import holders.IntHolder
import holders.ObjectHolder
import parcel.creators.PaymentSheetDto
import payment.PaymentSheetConfig

/**
 * The arguments follow the PaymentSheetConfig constructor's order, so this passes null in the
 * slots where toSheetConfigAlt passes details, label and settings.
 */
fun PaymentSheetDto.toSheetConfig() = PaymentSheetConfig(
    id,
    type,
    primaryColor,
    secondaryColor,
    callback,
    cancelButton,
    richText,
    richAmount,
    bypassIntent,
    receipt,
    isJsonMode,
    plugins,
    streams,
    meta,
    items,
    appearance,
    null,
    null,
    null,
    isVisible,
    null,
    preview,
    element,
    elementsOptions
)

/**
 * Uses the same order as toSheetConfig, but fills the details, label and settings slots from the
 * state.
 */
fun CheckoutState.toSheetConfigAlt() = PaymentSheetConfig(
    id,
    type,
    primaryColor,
    secondaryColor,
    callback,
    cancelButton,
    richText,
    richAmount,
    bypassIntent,
    receipt,
    isJsonMode,
    plugins,
    streams,
    meta,
    items,
    appearance,
    details,
    label,
    null,
    isVisible,
    settings,
    preview,
    element,
    elementsOptions
)

/**
 * Stores the Boolean as an integer: true becomes 1 and false becomes 0.
 */
fun Boolean.wrapBoolean() = BoolHolder().apply {
    value = if (this@wrapBoolean) 1 else 0
}

fun Int.wrapInt() = IntHolder().apply {
    value = this@wrapInt
}

fun Any?.wrapObject() = ObjectHolder().apply {
    value = this@wrapObject
}

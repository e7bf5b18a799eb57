/*
 * Stand-in for stripe-react-native's card field view (React Native library, host; not on Maven):
 * the card number, CVC, expiry date and postal code inputs, each reporting its focus through the
 * bridge's CardFieldFocusListener (kinds 0 to 3) to the view's focus state, which hands the focused
 * field, or none, to the view's focus listener (JavaScript's onFocus).
 */
package com.reactnativestripesdk

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import app.payment.bridge.CardFieldFocusListener
import app.payment.bridge.CardFieldState
import java.util.function.Consumer

class CardFieldView(context: Context) : LinearLayout(context) {
  val cardNumber = EditText(context)
  val cvc = EditText(context)
  val expiryDate = EditText(context)
  val postalCode = EditText(context)
  var focusListener: Consumer<String?>? = null
  val focusState = CardFieldState { field -> focusListener?.accept(field) }

  init {
    listOf(cardNumber, cvc, expiryDate, postalCode).forEachIndexed { kind, field ->
      field.onFocusChangeListener = CardFieldFocusListener(focusState, kind)
      addView(field)
    }
  }
}

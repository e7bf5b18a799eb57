/*
 * Stand-in for stripe-react-native's result mappers (React Native library, host): a created payment
 * method and a Google Pay shipping contact as the maps JavaScript gets.
 */
package bridge

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.stripe.android.model.Address
import com.stripe.android.model.GooglePayResult
import com.stripe.android.model.PaymentMethod

/** The maps the Stripe bridge hands JavaScript for a created payment method and its shipping contact. */
object ResultMapper {
    fun mapPaymentMethod(paymentMethod: PaymentMethod): WritableMap {
        val map = Arguments.createMap()
        map.putString("id", paymentMethod.id)
        map.putBoolean("livemode", paymentMethod.liveMode)
        map.putString("customerId", paymentMethod.customerId)
        map.putString("paymentMethodType", paymentMethod.type?.code)
        val details = Arguments.createMap()
        paymentMethod.billingDetails?.let {
            details.putString("name", it.name)
            details.putString("email", it.email)
            details.putString("phone", it.phone)
            details.putMap("address", mapAddress(it.address))
        }
        map.putMap("billingDetails", details)
        val card = Arguments.createMap()
        paymentMethod.card?.let {
            card.putString("brand", it.brand.code)
            card.putString("country", it.country)
            it.expiryYear?.let { year -> card.putDouble("expYear", year.toDouble()) }
            it.expiryMonth?.let { month -> card.putDouble("expMonth", month.toDouble()) }
            card.putString("funding", it.funding)
            card.putString("last4", it.last4)
        }
        map.putMap("Card", card)
        return map
    }

    fun mapShippingContact(result: GooglePayResult): WritableMap {
        val shipping = result.shippingInformation
        val map = Arguments.createMap()
        map.putString("emailAddress", result.email)
        val name = Arguments.createMap()
        name.putString("givenName", shipping?.name)
        map.putMap("name", name)
        map.putString("phoneNumber", shipping?.phone ?: result.phoneNumber)
        map.putMap("postalAddress", mapAddress(shipping?.address))
        return map
    }

    private fun mapAddress(address: Address?): WritableMap {
        val map = Arguments.createMap()
        map.putString("city", address?.city)
        map.putString("country", address?.country)
        map.putString("line1", address?.line1)
        map.putString("line2", address?.line2)
        map.putString("postalCode", address?.postalCode)
        map.putString("state", address?.state)
        return map
    }
}

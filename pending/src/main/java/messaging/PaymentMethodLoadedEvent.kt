/*
 * Analytics event for loaded payment methods; its params join the method types with commas, take
 * the content type's value and give the duration in seconds as a Float.
 */
package messaging

import app.payment2.AnalyticsEvent
import kotlin.time.Duration
import kotlin.time.DurationUnit
import payments.PaymentMethodType

internal class PaymentMethodLoadedEvent(
    paymentMethods: List<PaymentMethodType>,
    contentType: Registration,
    duration: Duration?
) : AnalyticsEvent() {

    val paymentMethods = paymentMethods

    override val eventName: String
        get() = "payment_method_messaging_element_load_succeeded"

    override val params: Map<String, Any?> = buildMap {
        put("payment_methods", paymentMethods.joinToString(","))
        put("content_type", contentType.value())
        // A null duration stays null rather than becoming zero; 1500 ms becomes 1.5.
        put("duration", duration?.toDouble(DurationUnit.SECONDS)?.toFloat())
    }
}

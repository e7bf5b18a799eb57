/*
 * A single-method callback that is handed a PaymentAnalyticsEvent.
 */
package analytics;

import com.stripe.android.networking.PaymentAnalyticsEvent;

public interface AnalyticsListener {

    void onEvent(PaymentAnalyticsEvent event);
}

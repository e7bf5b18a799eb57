/*
 * Declares one accessor that supplies an analytics tracker to any implementation.
 */
package paymentsheet.di;

import app.analytics.AnalyticsTracker;

public interface AnalyticsProvider {
    AnalyticsTracker tracker();
}

/*
 * Callbacks for a subscription being added, removed, or having one model property changed.
 */
package app.subscriptions;

import com.onesignal.common.modeling.j_2;

import consent.e_2;

public interface SubscriptionObserver {
    void onSubscriptionAdded(e_2 subscription);

    void onSubscriptionChanged(e_2 subscription, j_2 modelProperty);

    void onSubscriptionRemoved(e_2 subscription);
}

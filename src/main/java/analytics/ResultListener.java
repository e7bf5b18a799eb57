/*
 * A single-method callback that takes a CardBrand through unregisterEventNotifier.
 */
package analytics;

import com.stripe.android.model.CardBrand;

public interface ResultListener {

    void unregisterEventNotifier(CardBrand cardBrand);
}

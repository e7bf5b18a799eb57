package analytics;

import app.payments.model.CardBrand;

public interface ResultListener {

    /**
     * Given the card brand whose event notifier should be unregistered.
     */
    void unregisterEventNotifier(CardBrand cardBrand);
}

/*
 * Builds a card-update analytics event whose name and parameters depend on which constructor ran.
 * The one-argument constructor makes the "cs_update_card" event. The two-argument constructor
 * makes "cs_update_card_failed" and also records the error message. The card brand key is written
 * only when a brand is given.
 */
package app.payment2;

import java.util.Map;

public final class CardUpdateEvent extends AnalyticsEvent {
    /**
     * 0 means the failure event and 1 the success event; only getEventName depends on it.
     */
    public final int kind;
    public final fr.e_2 params;

    public CardUpdateEvent(zj.r_2 cardBrand) {
        super();
        this.kind = 1;
        fr.e_2 builder = new fr.e_2();
        if (cardBrand != null) {
            builder.put("selected_card_brand", cardBrand.f());
        }
        this.params = builder.b();
    }

    @Override
    public final Map getParams() {
        // Both branches return the same map, so the parameters never vary with kind.
        switch (this.kind) {
            case 0:
                return this.params;
            default:
                return this.params;
        }
    }

    @Override
    public final String getEventName() {
        switch (this.kind) {
            case 0:
                return "cs_update_card_failed";
            default:
                return "cs_update_card";
        }
    }

    public CardUpdateEvent(zj.r_2 cardBrand, Throwable error) {
        super();
        this.kind = 0;
        fr.e_2 builder = new fr.e_2();
        if (cardBrand != null) {
            builder.put("selected_card_brand", cardBrand.f());
        }
        // error must not be null, since getMessage is called on it directly.
        builder.put("error_message", error.getMessage());
        this.params = builder.b();
    }
}

/*
 * Writes a CardAdded state and a Confirmation state into a Parcel, reads each back through its
 * CREATOR, and checks that the copy equals the original and still carries the parsed card's
 * fields.
 */
package app.payment.state;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.parsers.PaymentMethodJsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tap to Add's card-added and confirmation states survive their parcels (the screen's saved state)
 * with the card they hold.
 */
@RunWith(RobolectricTestRunner.class)
public class TapToAddStatesTest {
    @Test
    public void theCardAddedAndConfirmationStatesComeBackFromTheirParcels() throws Exception {
        // The card is parsed from JSON shaped like the Stripe API's, so the restored states can be
        // checked against known values: last4 4242 and id pm_tap.
        PaymentMethod card = new PaymentMethodJsonParser().parse(new JSONObject(
                "{\"id\":\"pm_tap\",\"object\":\"payment_method\",\"type\":\"card\",\"created\":1700000000,\"livemode\":false,"
                        + "\"card\":{\"brand\":\"visa\",\"last4\":\"4242\",\"exp_month\":12,\"exp_year\":2030}}"));
        CardAdded state = new CardAdded(card);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end. Rewinding to 0 lets createFromParcel
        // read from the first byte that was written.
        parcel.setDataPosition(0);
        CardAdded restored = CardAdded.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(state, restored);
        assertEquals("4242", restored.getPaymentMethod().card.last4);

        // The second argument is null here, so the round trip also carries that null through the
        // parcel.
        Confirmation confirmation = new Confirmation(card, null);
        parcel = Parcel.obtain();
        confirmation.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Confirmation confirmed = Confirmation.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(confirmation, confirmed);
        assertEquals("pm_tap", confirmed.getPaymentMethod().id);
    }
}

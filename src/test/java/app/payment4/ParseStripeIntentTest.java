/*
 * Passes a server spec list as a JSON string, together with a parsed PaymentIntent, to
 * f_2.parseStripeIntent, then checks the Result's specs by type, order and fields. One helper
 * parses the intent and another lists the Result's spec types in their order. Two cases are
 * covered: a body that parses, and one that doesn't, which must set the failure flag and an error
 * message while the result still holds specs.
 */
package app.payment4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.parsers.PaymentIntentJsonParser;
import com.stripe.android.ui.core.elements.SharedDataSpec;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment sheet's method specs: the server's, then the bundled ones of the intent's methods it left out. */
@RunWith(RobolectricTestRunner.class)
public class ParseStripeIntentTest {
    /**
     * A fresh intent on each call. Its payment_method_types are card, ideal and sepa_debit, yet
     * neither test expects a card spec in the result.
     */
    private static PaymentIntent intent() throws Exception {
        return new PaymentIntentJsonParser().parse(new JSONObject(
                "{\"id\":\"pi_1\",\"object\":\"payment_intent\",\"amount\":1099,\"currency\":\"eur\","
                        + "\"client_secret\":\"pi_1_secret_2\",\"status\":\"requires_payment_method\","
                        + "\"livemode\":false,\"created\":1,"
                        + "\"payment_method_types\":[\"card\",\"ideal\",\"sepa_debit\"]}"));
    }

    /**
     * Keeps only the type of each spec, in order, so a whole result can be compared with one list.
     */
    private static List<String> types(Result result) {
        List<String> types = new ArrayList<>();
        for (SharedDataSpec spec : result.getSharedDataSpecs()) {
            types.add(spec.getType());
        }
        return types;
    }

    @Test
    public void serverSpecsComeFirstAndTheBundledOnesFillTheMethodsTheServerLeftOut() throws Exception {
        // The server sends only an ideal spec, with an empty fields list. The result keeps that
        // spec first with its fields still empty, then adds sepa_debit with fields of its own.
        Result result = f_2.parseStripeIntent("[{\"type\":\"ideal\",\"fields\":[]}]", intent());

        assertEquals(List.of("ideal", "sepa_debit"), types(result));
        assertTrue(result.getSharedDataSpecs().get(0).getFields().isEmpty());
        assertFalse(result.getSharedDataSpecs().get(1).getFields().isEmpty());
        assertFalse(result.getFailedToParseServerResponse());
        assertNull(result.getFailedToParseServerErrorMessage());
    }

    @Test
    public void serverSpecsThatDontParseAreReportedAndTheBundledOnesStand() throws Exception {
        // A body that isn't JSON still yields ideal then sepa_debit, the same types as when the
        // server's spec parses.
        Result result = f_2.parseStripeIntent("not json", intent());

        assertEquals(List.of("ideal", "sepa_debit"), types(result));
        assertTrue(result.getFailedToParseServerResponse());
        assertNotNull(result.getFailedToParseServerErrorMessage());
    }
}

/*
 * Feeds outcomes to PaymentResultHandler with a PaymentHost holding a recording promise. A null
 * token settles the presentation with an error map under "error". That error is Timeout while the
 * host's timeoutPending flag is set, and Canceled otherwise. A token resolves with its label as
 * the paymentOption. Errors travel through resolve, not reject, and Settled fails the test if
 * reject is called.
 */
package app.payment.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.outcome.PaymentOutcome;
import app.token.ProcessingToken;

import com.facebook.react.bridge.Promise;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment option selection's outcome settles the presentation: the chosen option, else Timeout or Canceled. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultHandlerTest {

    @Test
    public void chosenOptionIsHandedOnElseTimeoutOrCanceledIsReported() throws Exception {
        Settled timedOut = new Settled();
        PaymentHost host = new PaymentHost(timedOut);
        // With the flag set, the null outcome is read as a timeout, and handling it also clears
        // the flag.
        host.timeoutPending = true;
        new PaymentResultHandler(host).handleResult(new PaymentOutcome(null));
        assertEquals(Map.of("code", "Timeout", "message", "The payment has timed out", "localizedMessage", "The payment has timed out"),
                timedOut.error());
        assertFalse(host.timeoutPending);

        Settled canceled = new Settled();
        // A fresh host has the flag unset, so the same null outcome is reported as Canceled.
        new PaymentResultHandler(new PaymentHost(canceled)).handleResult(new PaymentOutcome(null));
        assertEquals("Canceled", canceled.error().get("code"));
        assertEquals("The payment option selection flow has been canceled", canceled.error().get("message"));

        Settled chosen = new Settled();
        new PaymentResultHandler(new PaymentHost(chosen)).handleResult(new PaymentOutcome(new ProcessingToken("Visa •••• 4242")));
        // Only the chosen case waits on the latch, for up to five seconds; the error cases are
        // read as soon as handleResult returns.
        assertTrue(chosen.latch.await(5, TimeUnit.SECONDS));
        assertEquals(Map.of("paymentOption", Map.of("label", "Visa •••• 4242")), chosen.values.get(0));
    }

    /** A presentation's promise: what it was resolved with. */
    static final class Settled implements Promise {
        final List<Map<String, Object>> values = new ArrayList<>();
        final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void resolve(Object value) {
            // Each resolved value is a WritableMap, copied out with toHashMap so it can be
            // compared as a plain map.
            values.add(((com.facebook.react.bridge.WritableMap) value).toHashMap());
            latch.countDown();
        }

        @Override
        public void reject(String code, String message) {
            throw new AssertionError(code);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> error() {
            // Exactly one resolve must have happened before the error map is read.
            assertEquals(1, values.size());
            return (Map<String, Object>) values.get(0).get("error");
        }
    }
}

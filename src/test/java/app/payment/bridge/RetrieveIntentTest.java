/*
 * Starts the app's host and a local StripeApiServer, creates a payment intent and a setup intent
 * there, and initialises the StripeSdk module with a publishable key. Each retrieval gets its own
 * Settled promise, which records either the resolved value or the rejection and then counts down
 * its latch. await then reads one map out of the resolved value. The last call uses a secret the
 * server does not know and expects a rejection.
 */
package app.payment.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.ralviria.mobile.MainApplication;
import com.reactnativestripesdk.StripeSdkModule;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import stripeapi.StripeApiServer;

/** The bridge's intent retrievals fetch an intent by its client secret from Stripe's API (the loopback stand-in). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RetrieveIntentTest {
    private static final class Settled implements Promise {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Holds the resolved value, which is read as a WritableMap.
         */
        Object value;
        /**
         * The code and message joined as "code: message"; it stays null until reject is called.
         */
        String error;

        @Override
        public void resolve(Object value) {
            this.value = value;
            done.countDown();
        }

        @Override
        public void reject(String code, String message) {
            this.error = code + ": " + message;
            done.countDown();
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> await(String key) throws InterruptedException {
            // Waits up to 20 seconds and fails on a rejection before reading the map under key.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertNull(error);
            return (Map<String, Object>) ((WritableMap) value).toHashMap().get(key);
        }
    }

    @Test
    public void resolvesThePaymentAndSetupIntentOfTheClientSecret() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().start();
        // try-with-resources stops the server when the test ends.
        try (StripeApiServer server = StripeApiServer.start()) {
            String paymentSecret = server.createPaymentIntent(1099, "eur");
            String setupSecret = server.createSetupIntent("off_session");
            StripeSdkModule module = (StripeSdkModule) app.getReactHost().getNativeModule("StripeSdk");
            JavaOnlyMap params = new JavaOnlyMap();
            params.putString("publishableKey", "pk_test_local");
            // The promise handed to initialise is never awaited.
            module.initialise(params, new Settled());

            Settled payment = new Settled();
            module.retrievePaymentIntent(paymentSecret, payment);
            Map<String, Object> paymentIntent = payment.await("paymentIntent");
            assertEquals(paymentSecret, paymentIntent.get("clientSecret"));
            // The id is the client secret up to "_secret_", so a secret of the form
            // <id>_secret_<rest> gives <id>.
            assertEquals(paymentSecret.substring(0, paymentSecret.indexOf("_secret_")), paymentIntent.get("id"));
            // The amount 1099 set when creating the intent comes back as a double.
            assertEquals(1099.0, paymentIntent.get("amount"));
            assertEquals("eur", paymentIntent.get("currency"));
            assertEquals("RequiresPaymentMethod", paymentIntent.get("status"));

            Settled setup = new Settled();
            module.retrieveSetupIntent(setupSecret, setup);
            Map<String, Object> setupIntent = setup.await("setupIntent");
            assertEquals(setupSecret, setupIntent.get("clientSecret"));
            assertEquals("off_session", setupIntent.get("usage"));

            Settled unknown = new Settled();
            module.retrievePaymentIntent("pi_unknown_secret_none", unknown);
            // This promise is waited on directly, because await would fail on the rejection this
            // call expects.
            assertTrue(unknown.done.await(20, TimeUnit.SECONDS));
            assertTrue(unknown.error, unknown.error.contains("No such payment_intent"));
        }
    }
}

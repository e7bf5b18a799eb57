/*
 * Stand-in for stripe-react-native's error maps (React Native library, host): the result
 * {error: {code, message, localizedMessage, ...}} JavaScript gets, from a message, a payment
 * intent's last error (its decline code, type and Stripe code too) or an exception.
 */
package helpers;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.stripe.android.model.PaymentIntent;

public final class Errors {
    private Errors() {
    }

    public static WritableMap errorForMessage(String code, String message) {
        return wrap(details(code, message));
    }

    public static WritableMap errorForStripeError(String code, PaymentIntent.Error error) {
        WritableMap details = details(code, error == null ? null : error.getMessage());
        if (error != null) {
            details.putString("declineCode", error.getDeclineCode());
            details.putString("type", error.getType() == null ? null : error.getType().getCode());
            details.putString("stripeErrorCode", error.getCode());
        }
        return wrap(details);
    }

    public static WritableMap errorForException(String code, Exception error) {
        return wrap(details(code, error.getMessage()));
    }

    private static WritableMap details(String code, String message) {
        WritableMap details = Arguments.createMap();
        details.putString("code", code);
        details.putString("message", message);
        details.putString("localizedMessage", message);
        return details;
    }

    private static WritableMap wrap(WritableMap details) {
        WritableMap result = Arguments.createMap();
        result.putMap("error", details);
        return result;
    }
}

package app.core4;

import com.facebook.react.bridge.WritableMap;

import helpers.Errors;

/** The error result the Stripe bridge hands JavaScript: stripe-react-native's error maps ({@link Errors}). */
public final class ResultMapFactory {
    private ResultMapFactory() {
    }

    public static WritableMap create(String code, String message) {
        return Errors.errorForMessage(code, message);
    }
}

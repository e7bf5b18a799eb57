package app.core4;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

/** The error result the Stripe bridge hands JavaScript: {error: {code, message, localizedMessage}}. */
public final class ResultMapFactory {
    private ResultMapFactory() {
    }

    public static WritableMap create(String code, String message) {
        WritableMap error = Arguments.createMap();
        error.putString("code", code);
        error.putString("message", message);
        error.putString("localizedMessage", message);
        WritableMap result = Arguments.createMap();
        result.putMap("error", error);
        return result;
    }

    /** The same for a failure: its message. */
    public static WritableMap create(String code, Exception failure) {
        return create(code, failure.getMessage());
    }
}

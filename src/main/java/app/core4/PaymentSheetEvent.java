package app.core4;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.sheet.ControllerCallbackWrapper;

/**
 * The event map that `app.payment.bridge.ResultEmitter` sends for a sheet's result. No file tells
 * its entries (the result has no member any file reads), so each result gives a map of its own
 * with none.
 */
public final class PaymentSheetEvent {
    private PaymentSheetEvent() {
    }

    public static WritableMap toWritableMap(ControllerCallbackWrapper result) {
        return Arguments.createMap();
    }
}

package app.sheet;

/**
 * A payment sheet's result as its controller's callback hands it to `app.payment.bridge.ResultEmitter`,
 * which sends it to JavaScript as an event map (`app.core4.PaymentSheetEvent`). No file reads a
 * member of it.
 */
public interface ControllerCallbackWrapper {
}

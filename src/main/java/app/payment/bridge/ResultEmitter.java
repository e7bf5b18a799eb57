/*
 * Converts a ControllerCallbackWrapper with PaymentSheetEvent.toWritableMap and sends the map
 * through the module's event emitter. kind decides whether the module and the emitter are
 * null-checked first.
 */
package app.payment.bridge;

import com.facebook.react.bridge.WritableMap;
import com.reactnativestripesdk.StripeSdkModule;

import app.core4.PaymentSheetEvent;
import app.sheet.ControllerCallbackWrapper;

public final class ResultEmitter {
    /**
     * 0 emits with no null checks. Any other value takes the default branch, which returns without
     * emitting when the module or its emitter is null.
     */
    public final int kind;
    public final StripeSdkModule module;

    public ResultEmitter(StripeSdkModule stripeSdkModule, int i) {
        this.kind = i;
        this.module = stripeSdkModule;
    }

    public final void emitResult(ControllerCallbackWrapper result) {
        switch (this.kind) {
            case 0:
                WritableMap writableMap = PaymentSheetEvent.toWritableMap(result);
                // If module or its emitter is null in case 0, this line throws
                // NullPointerException.
                this.module.getEventEmitter().emit(writableMap);
                return;
            default:
                // The conversion runs before the null checks, so toWritableMap is called even when
                // nothing gets emitted.
                WritableMap writableMap2 = PaymentSheetEvent.toWritableMap(result);
                StripeSdkModule stripeSdkModule = this.module;
                if (stripeSdkModule != null) {
                    EventEmitter eventEmitter = stripeSdkModule.getEventEmitter();
                    if (eventEmitter != null) {
                        eventEmitter.emit(writableMap2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

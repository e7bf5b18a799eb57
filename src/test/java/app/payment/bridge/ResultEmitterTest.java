/*
 * Starts the app's host, takes its StripeSdk module and listens on that module's event emitter. It
 * then emits a bare result through a ResultEmitter built with 0, one built with 1, and one built
 * with no module. Each of the first two sends one event; the third sends none and throws nothing.
 */
package app.payment.bridge;

import static org.junit.Assert.assertEquals;

import app.sheet.ControllerCallbackWrapper;

import com.facebook.react.bridge.WritableMap;
import com.ralviria.mobile.MainApplication;
import com.reactnativestripesdk.StripeSdkModule;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sheet's result goes to JavaScript as an event through the Stripe module's emitter; without a module it is dropped. */
@RunWith(RobolectricTestRunner.class)
public class ResultEmitterTest {

    @Test
    public void sendsEachResultThroughTheModulesEmitterAndDropsItWithoutAModule() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().start();
        StripeSdkModule module = (StripeSdkModule) app.getReactHost().getNativeModule("StripeSdk");
        List<WritableMap> sent = new ArrayList<>();
        module.getEventEmitter().addListener(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        });
        // An empty subclass, since only the emit path is checked and not the result's content.
        ControllerCallbackWrapper result = new ControllerCallbackWrapper() {
        };

        new ResultEmitter(module, 0).emitResult(result);
        new ResultEmitter(module, 1).emitResult(result);
        assertEquals(2, sent.size());

        // With a null module the result is dropped and the count stays at 2.
        new ResultEmitter(null, 1).emitResult(result);
        assertEquals(2, sent.size());
    }
}

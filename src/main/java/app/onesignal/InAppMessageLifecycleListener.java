/*
 * Relays the four in-app message lifecycle callbacks to the RNOneSignal module: will display, did
 * display, will dismiss and did dismiss. Each handler converts the event's message, nests it under
 * the key "message" in a new map, and converts that to a writable map. It then calls the matching
 * emit method. If conversion throws JSONException, no event is emitted. Instead, RNOneSignal.b
 * receives the module, that handler's callback name and the exception. The four handlers differ
 * only in the emit method and the name string.
 */
package app.onesignal;

import com.onesignal.inAppMessages.IInAppMessageDidDismissEvent;
import com.onesignal.inAppMessages.IInAppMessageDidDisplayEvent;
import com.onesignal.inAppMessages.IInAppMessageLifecycleListener;
import com.onesignal.inAppMessages.IInAppMessageWillDismissEvent;
import com.onesignal.inAppMessages.IInAppMessageWillDisplayEvent;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import java.util.HashMap;

import app.ui.support.RNUtils;

import org.json.JSONException;

public final class InAppMessageLifecycleListener implements IInAppMessageLifecycleListener {
    public final RNOneSignal module;

    public InAppMessageLifecycleListener(RNOneSignal module) {
        this.module = module;
    }

    @Override
    public final void onDidDismiss(IInAppMessageDidDismissEvent event) {
        RNOneSignal module = this.module;
        try {
            // lets the checked JSONException be caught
            if (false) {
                throw (JSONException) null;
            }
            // A new map per callback, so no payload is shared between emits.
            HashMap hashMap = new HashMap<>();
            // Only the message is sent, wrapped under "message", unlike the click listener, which
            // emits the converted event map itself.
            hashMap.put("message", RNUtils.convertInAppMessageToMap(event.getMessage()));
            module.emitOnInAppMessageDidDismiss(RNUtils.convertHashMapToWritableMap(hashMap));
        } catch (JSONException e) {
            // Each handler passes its own callback name, so a failure report shows which lifecycle
            // step broke.
            RNOneSignal.b(module, "onInAppMessageDidDismiss", e);
        }
    }

    @Override
    public final void onDidDisplay(IInAppMessageDidDisplayEvent event) {
        RNOneSignal module = this.module;
        try {
            // Same unreachable throw as in onDidDismiss, needed in each method because each try
            // has its own catch.
            if (false) {
                throw (JSONException) null;
            }
            HashMap hashMap = new HashMap<>();
            hashMap.put("message", RNUtils.convertInAppMessageToMap(event.getMessage()));
            // Payload shape is identical across all four callbacks: one "message" entry.
            module.emitOnInAppMessageDidDisplay(RNUtils.convertHashMapToWritableMap(hashMap));
        } catch (JSONException e) {
            RNOneSignal.b(module, "onInAppMessageDidDisplay", e);
        }
    }

    @Override
    public final void onWillDismiss(IInAppMessageWillDismissEvent event) {
        RNOneSignal module = this.module;
        try {
            if (false) {
                throw (JSONException) null;
            }
            HashMap hashMap = new HashMap<>();
            hashMap.put("message", RNUtils.convertInAppMessageToMap(event.getMessage()));
            // A failure in any one callback affects only that emit; later callbacks still try
            // their own conversion.
            module.emitOnInAppMessageWillDismiss(RNUtils.convertHashMapToWritableMap(hashMap));
        } catch (JSONException e) {
            RNOneSignal.b(module, "onInAppMessageWillDismiss", e);
        }
    }

    @Override
    public final void onWillDisplay(IInAppMessageWillDisplayEvent event) {
        RNOneSignal module = this.module;
        try {
            if (false) {
                throw (JSONException) null;
            }
            HashMap hashMap = new HashMap<>();
            hashMap.put("message", RNUtils.convertInAppMessageToMap(event.getMessage()));
            // If conversion fails here, the module gets no display notice, just the error report
            // below.
            module.emitOnInAppMessageWillDisplay(RNUtils.convertHashMapToWritableMap(hashMap));
        } catch (JSONException e) {
            RNOneSignal.b(module, "onInAppMessageWillDisplay", e);
        }
    }
}

/*
 * Forwards in-app message clicks to the RNOneSignal module. The click event is converted to a map,
 * then to a writable map, and emitted. A JSONException from either conversion goes to
 * RNOneSignal.b with the callback name, and nothing is emitted.
 */
package app.onesignal;

import com.onesignal.inAppMessages.IInAppMessageClickEvent;
import com.onesignal.inAppMessages.IInAppMessageClickListener;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import app.ui.support.RNUtils;

import org.json.JSONException;

public final class InAppMessageClickListener implements IInAppMessageClickListener {
    public final RNOneSignal module;

    public InAppMessageClickListener(RNOneSignal module) {
        this.module = module;
    }

    @Override
    public final void onClick(IInAppMessageClickEvent event) {
        RNOneSignal module = this.module;
        try {
            // lets the checked JSONException be caught
            if (false) {
                throw (JSONException) null;
            }
            // The whole event map is emitted at top level, not nested under a key.
            module.emitOnInAppMessageClicked(RNUtils.convertHashMapToWritableMap(RNUtils.convertInAppMessageClickEventToMap(event)));
        } catch (JSONException e) {
            // The string passed identifies which callback failed.
            RNOneSignal.b(module, "onInAppMessageClicked", e);
        }
    }
}

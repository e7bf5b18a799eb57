/*
 * Forwards notification clicks to the RNOneSignal module as a writable map built from the click
 * event. Any JSONException from the conversion goes to RNOneSignal.b tagged
 * "onNotificationClicked".
 */
package app.onesignal;

import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import app.ui.support.RNUtils;

import org.json.JSONException;

public final class NotificationClickListener implements INotificationClickListener {
    public final RNOneSignal module;

    public NotificationClickListener(RNOneSignal module) {
        this.module = module;
    }

    @Override
    public final void onClick(INotificationClickEvent event) {
        RNOneSignal module = this.module;
        try {
            // No dummy throw is needed here, unlike in the in-app listeners, because a call inside
            // this try is declared to throw JSONException; otherwise the catch would not compile.
            module.emitOnNotificationClicked(RNUtils.convertHashMapToWritableMap(RNUtils.convertNotificationClickEventToMap(event)));
        } catch (JSONException e) {
            // On failure nothing is emitted to JavaScript.
            RNOneSignal.b(module, "onNotificationClicked", e);
        }
    }
}

/*
 * Stand-in for react-native-onesignal's native module (a React Native community library; the
 * React Native bridge it sends events through can't run here). initialize hands the app id to the
 * served OneSignal SDK; the add...Listener calls register the app's listeners with the SDK, as the
 * library does; each emitOn... call hands its event, by name, to the JavaScript side's listeners.
 */
package com.onesignal.rnonesignalandroid;

import android.content.Context;
import android.util.Log;

import app.onesignal.InAppMessageClickListener;
import app.onesignal.InAppMessageLifecycleListener;
import app.onesignal.NotificationClickListener;

import com.facebook.react.bridge.WritableMap;
import com.onesignal.OneSignal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import org.json.JSONException;

public class RNOneSignal implements com.facebook.react.bridge.NativeModule {
    private final Context context;
    private final List<BiConsumer<String, WritableMap>> jsListeners = new CopyOnWriteArrayList<>();

    public RNOneSignal(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return "OneSignal";
    }

    public void initialize(String appId) {
        OneSignal.initWithContext(context, appId);
    }

    public void addNotificationClickListener() {
        OneSignal.getNotifications().addClickListener(new NotificationClickListener(this));
    }

    public void addInAppMessageClickListener() {
        OneSignal.getInAppMessages().addClickListener(new InAppMessageClickListener(this));
    }

    public void addInAppMessagesLifecycleListener() {
        OneSignal.getInAppMessages().addLifecycleListener(new InAppMessageLifecycleListener(this));
    }

    /** A JavaScript listener of this module's events. */
    public void addListener(BiConsumer<String, WritableMap> listener) {
        jsListeners.add(listener);
    }

    private void emit(String name, WritableMap body) {
        for (BiConsumer<String, WritableMap> listener : jsListeners) {
            listener.accept(name, body);
        }
    }

    public void emitOnNotificationClicked(WritableMap body) {
        emit("onNotificationClicked", body);
    }

    public void emitOnInAppMessageClicked(WritableMap body) {
        emit("onInAppMessageClicked", body);
    }

    public void emitOnInAppMessageWillDisplay(WritableMap body) {
        emit("onInAppMessageWillDisplay", body);
    }

    public void emitOnInAppMessageDidDisplay(WritableMap body) {
        emit("onInAppMessageDidDisplay", body);
    }

    public void emitOnInAppMessageWillDismiss(WritableMap body) {
        emit("onInAppMessageWillDismiss", body);
    }

    public void emitOnInAppMessageDidDismiss(WritableMap body) {
        emit("onInAppMessageDidDismiss", body);
    }

    /** Reports an event that could not be converted for JavaScript. */
    public static void b(RNOneSignal module, String eventName, JSONException e) {
        Log.e(module.getName(), "Could not send " + eventName + " to JavaScript", e);
    }
}

/*
 * Packs one deferred action into a Runnable: the constructor stores an opcode and a target object,
 * and run() casts the target to the type that opcode expects and performs that action on each
 * call. Nothing checks the target's type first, so a mismatched pair fails with ClassCastException
 * only when run. Opcode 0 does the most work, updating a throughput estimator's network type,
 * country code and sample state through a WeakTaskBinding. Other opcodes release a wake lock or
 * action mode, persist a queue to SharedPreferences, release observers, set a flag and call
 * update(), force a relayout, or hand the target to another method.
 */
package app.dispatch5;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;

import com.facebook.react.bridge.Promise;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.uimanager.h0_2;
import com.onesignal.notifications.activities.a_2$a;
import com.reactlibrary.rnwifi.RNWifiModule;
import com.swmansion.reanimated.Utils;
import com.swmansion.worklets.AndroidUIScheduler;

import expo.modules.notifications.notifications.handling.SingleNotificationHandlerTask;

import R2.h_2;
import bandwidth.MeterCallback;
import bandwidth.SampleWindow;
import bandwidth.ThroughputEstimator;
import callbacks.DeferredCall;
import collections.ObserverMap;
import app.core3.ComposeHelper;
import app.dispatch6.MultiHolder;
import app.dispatch6.ObserverBridge;
import observing.CloseableHandle;
import observing.ConfigHolder;
import observing.ObserverKey;
import prefs.PersistedQueue;
import refs.ViewRef;
import selection.ActionModeHolder;
import settings.SettingsHolder;
import tasks.OneShotTask;
import tasks.TaskRunner;
import textutil.TextCase;
import widgets.RefreshTarget;
import widgets.RelayoutView;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Locale;

/**
 * Both fields are final, so the same instance replays the same action each time it is posted.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the relayout default.
     */
    public final int opcode;
    /**
     * Must be an instance of the type that the chosen opcode casts to.
     */
    public final Object target;

    public DispatchRunnable(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                WeakTaskBinding weakTaskBinding = (WeakTaskBinding) this.target;
                // The callback is held weakly; once it has been collected the whole network update
                // is skipped without error.
                MeterCallback callback = weakTaskBinding.callbackRef.get();
                if (callback != null) {
                    NetworkMonitor monitor = weakTaskBinding.owner;
                    int type = monitor.getNetworkType();
                    ThroughputEstimator estimator = callback.estimator;
                    // All reads and resets of the estimator's fields below happen under its
                    // monitor, so they act as one step towards other code that locks the same
                    // estimator.
                    synchronized (estimator) {
                        int previousType = estimator.networkType;
                        // Proceeds only when the old type is 0 or reset-on-change is set, and the
                        // type differs or no country is cached; e.g. old 0, new 3 with no country
                        // enters, while old 3, new 3 with a cached country does nothing.
                        if ((previousType == 0 || estimator.resetOnNetworkChange)
                                && (previousType != type || estimator.countryCode == null)) {
                            estimator.networkType = type;
                            // The new type is stored even for 0, 1 and 8, but for those values the
                            // country lookup, new estimate and sample reset are all skipped.
                            if (type != 1 && type != 0 && type != 8) {
                                // The country is resolved only while none is cached, so later type
                                // changes reuse the first result.
                                if (estimator.countryCode == null) {
                                    Context context = estimator.context;
                                    String str = Constants.TAG;
                                    String country;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Prefer the network's country, fall back to the default locale
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = TextCase.normalize(networkCountryIso);
                                    } else {
                                        country = TextCase.normalize(Locale.getDefault().getCountry());
                                    }
                                    estimator.countryCode = country;
                                }
                                // The estimate for the new type is computed first and then
                                // reported together with the bytes gathered so far.
                                estimator.estimate = estimator.estimateFor(type);
                                estimator.clock.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Counts time only while transfers are active: with sampleStartMs
                                // 1000, now 4500 and one active transfer this is 3500, with none
                                // it is 0. The int cast truncates spans longer than about 24 days.
                                int elapsedMs = estimator.activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0;
                                estimator.report(estimator.sampleBytes, estimator.estimate, elapsedMs);
                                // The sample restarts now with zeroed byte and time totals, so
                                // later estimates draw only on traffic after the change.
                                estimator.sampleStartMs = elapsedRealtime;
                                estimator.sampleBytes = 0L;
                                estimator.totalBytes = 0L;
                                estimator.totalElapsedMs = 0L;
                                // Emptying the window, setting lastIndex to -1 and zeroing the
                                // count and weight drops every sample taken before the change.
                                SampleWindow sampleWindow = estimator.samples;
                                sampleWindow.entries.clear();
                                sampleWindow.lastIndex = -1;
                                sampleWindow.sampleCount = 0;
                                sampleWindow.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            case 1:
                MultiHolder multiHolder = (MultiHolder) this.target;
                // The wake lock is read from the holder's extra field under the holder's lock; a
                // null extra means there is nothing to release.
                synchronized (multiHolder) {
                    PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) multiHolder.extra;
                    if (wakeLock != null) {
                        wakeLock.release();
                    }
                }
                return;
            case 2:
                // Opcodes 2 to 5 and 8 to 17 add no logic of their own here; each only hands the
                // target on to a method call.
                SurfaceMountingManager.b((SurfaceMountingManager) this.target);
                return;
            // Opcodes 3 and 4 take exactly the same path.
            case 3:
                ((h0_2) this.target).invoke();
                return;
            case 4:
                ((h0_2) this.target).invoke();
                return;
            case 5:
                ((DeferredCall) this.target).invoke();
                return;
            case 6:
                PersistedQueue persistedQueue = (PersistedQueue) this.target;
                ArrayDeque arrayDeque = (ArrayDeque) persistedQueue.queue;
                // The deque is iterated while its own monitor is held, and the preferences write
                // also happens inside that lock.
                synchronized (arrayDeque) {
                    SharedPreferences.Editor edit = ((SharedPreferences) persistedQueue.preferences).edit();
                    String key = (String) persistedQueue.key;
                    // Every entry is followed by the separator, so entries a and b with separator
                    // "," store "a,b,", and an empty queue stores an empty string.
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) persistedQueue.queue) {
                        builder.append(entry);
                        builder.append((String) persistedQueue.separator);
                    }
                    // commit() writes synchronously on the running thread, and its boolean result
                    // is ignored.
                    edit.putString(key, builder.toString()).commit();
                }
                return;
            case 7:
                com.google.firebase.messaging.F_2 request = (com.google.firebase.messaging.F_2) this.target;
                // Logs a warning under the FirebaseMessaging tag naming the intent's action, e.g.
                // "Service took too long to process intent: X finishing.", before calling into the
                // request.
                StringBuilder message = new StringBuilder("Service took too long to process intent: ");
                message.append(request.a.getAction());
                message.append(" finishing.");
                Log.w("FirebaseMessaging", message.toString());
                request.b.d(null);
                return;
            case 8:
                com.onesignal.core.internal.application.impl.a_2.a((com.onesignal.common.threading.d_2) this.target);
                return;
            case 9:
                com.onesignal.core.internal.purchases.impl.a_2.a((com.onesignal.core.internal.purchases.impl.a_2) this.target);
                return;
            case 10:
                com.onesignal.core.internal.startup.c_2.a((com.onesignal.core.internal.startup.c_2) this.target);
                return;
            case 11:
                com.onesignal.debug.internal.crash.b_2.a((com.onesignal.debug.internal.crash.b_2) this.target);
                return;
            case 12:
                a_2$a.c((com.onesignal.notifications.activities.a_2) this.target);
                return;
            case 13:
                RNWifiModule.e((Promise) this.target);
                return;
            case 14:
                com.reactnativecommunity.picker.e_2.c((com.reactnativecommunity.picker.e_2) this.target);
                return;
            case 15:
                ((com.rnmaps.maps.r_2) ((ViewRef) this.target).view).l();
                return;
            case 16:
                Utils.a((Runnable[]) this.target);
                return;
            case 17:
                AndroidUIScheduler.a((AndroidUIScheduler) this.target);
                return;
            case 18:
                ((CloseableHandle) this.target).close();
                return;
            case 19:
                ConfigHolder configHolder = (ConfigHolder) this.target;
                // The flag is set before update() so that update() sees it.
                configHolder.pending = true;
                configHolder.update();
                return;
            case 20:
                ((h_2) this.target).d(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 21:
                AbstractMap bridgeObservers = (ObserverMap) ((ObserverBridge) this.target).observers;
                // A null observer map is skipped; otherwise release() is called on each value in
                // the map.
                if (bridgeObservers != null) {
                    for (ObserverKey observerKey : (Collection<ObserverKey>) bridgeObservers.values()) {
                        observerKey.release();
                    }
                }
                return;
            case 22:
                OneShotTask oneShotTask = (OneShotTask) this.target;
                Runnable runnable = oneShotTask.action;
                // The action runs at most once per assignment: it is cleared only after it
                // returns, so if it throws, the field keeps it and a later run calls it again.
                if (runnable != null) {
                    runnable.run();
                    oneShotTask.action = null;
                    return;
                }
                return;
            case 23:
                TaskRunner.runPending((TaskRunner) this.target);
                return;
            case 24:
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                // As with opcode 19, the flag is set before update() so that update() sees the
                // change.
                settingsHolder.changed = true;
                settingsHolder.update();
                return;
            case 25:
                AbstractMap composeObservers = (ObserverMap) ((ComposeHelper) this.target).observers;
                // Same release loop as opcode 21, here over the compose helper's observer map.
                if (composeObservers != null) {
                    for (ObserverKey observerKey : (Collection<ObserverKey>) composeObservers.values()) {
                        observerKey.release();
                    }
                }
                return;
            case 26:
                SingleNotificationHandlerTask.a((SingleNotificationHandlerTask) this.target);
                return;
            case 27:
                ActionMode actionMode = ((ActionModeHolder) this.target).actionMode;
                // A null action mode is skipped, so this opcode is harmless when no mode is set.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 28:
                ((RefreshTarget) this.target).refresh();
                return;
            default:
                // Reached by every opcode not matched above.
                RelayoutView relayoutView = (RelayoutView) this.target;
                relayoutView.layoutPending = false;
                // Re-measures at the view's current width and height in MeasureSpec EXACTLY mode
                // (1073741824) and lays it out at its existing bounds, forcing a pass without
                // changing size or position.
                relayoutView.measure(View.MeasureSpec.makeMeasureSpec(relayoutView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(relayoutView.getHeight(), 1073741824));
                relayoutView.layout(relayoutView.getLeft(), relayoutView.getTop(), relayoutView.getRight(), relayoutView.getBottom());
                return;
        }
    }
}

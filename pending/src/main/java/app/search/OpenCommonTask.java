/*
 * Background task that runs one of two variants of an ad-info request, chosen by mode. Each
 * variant builds an AdInfoRequest and sends it with fallback. It then decrypts the response body
 * with a fixed key and parses it as JSON. On success it copies the request's values, a timestamp
 * and optional server fields into the open_common preferences. Static flags on OpenCommonManager
 * are checked and set before each request and cleared afterwards, and the owner supplies the
 * Context.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import bridge.SdkRequestHelper;
import org.json.JSONObject;
import task.BaseTask;

public final class OpenCommonTask extends BaseTask {
    /**
     * Mode 0 selects the primary flow, which builds its AdInfoRequest with 0. Any other value
     * selects the secondary flow, which always builds it with 1.
     */
    public final int mode;
    public final OpenCommonManager owner;

    public OpenCommonTask(OpenCommonManager owner, int i) {
        super(2);
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public void execute() {
        int initMode = mode;
        if (initMode == 0) {
            OpenCommonManager manager = owner;
            Context context = manager.context;
            try {
                // Only one request of this type runs at a time
                if (!OpenCommonManager.primaryRequestRunning) {
                    OpenCommonManager.primaryRequestRunning = true;
                    AdInfoRequest request = new AdInfoRequest(context, 0);
                    // Initialization is ensured after the request object is built and before it is
                    // sent.
                    SdkInitializer.ensureInitialized();
                    // Any exception from sending, casting the body, decrypting or JSON parsing is
                    // swallowed by the catch below, so nothing is written to preferences for that
                    // run.
                    byte[] resp = (byte[]) SdkRequestHelper.requestWithFallback(request).body;
                    byte[] key = ByteUtil.decodeString("YWDR1a2R2WEd0M3RXdHRocg==").getBytes();
                    String decrypted = ByteUtil.bytesToString(PrefsUtil.decrypt(resp, key));
                    JSONObject json = new JSONObject(decrypted);
                    // Only a response whose suc field is true leads to writes; a missing field
                    // reads as false.
                    if (json.optBoolean("suc")) {
                        // These stored values come from the request object, not from the response,
                        // so they record what was sent.
                        PrefsUtil.putString(context, "open_common", "IS0VZVDE=", request.firstGroupValue1);
                        PrefsUtil.putString(context, "open_common", "IS0VZVDI=", request.firstGroupValue2);
                        PrefsUtil.putString(context, "open_common", "IS0VZVDM=", request.firstGroupValue3);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzE=", request.secondGroupValue1);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzI=", request.secondGroupValue2);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzM=", request.secondGroupValue3);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzQ=", request.secondGroupValue4);
                        PrefsUtil.putString(context, "open_common", "IT0FJRA==", request.extraValue1);
                        PrefsUtil.putString(context, "open_common", "IR0FJRA==", request.extraValue2);
                        // elapsedRealtime counts from boot, so this stored time is only comparable
                        // with readings taken before the next reboot.
                        long realtime = SystemClock.elapsedRealtime();
                        // The timestamp is written through a separately obtained editor and
                        // applied at once.
                        SharedPreferences.Editor prefs = PrefsUtil.getEditor(context, "open_common");
                        prefs.putLong("IYWR1dA==", realtime);
                        PrefsUtil.applyEditor(prefs);
                        // Missing fields default to empty, and empty values are skipped, so an
                        // earlier stored value for that key is kept.
                        String aaid = json.optString("aaid", "");
                        String token = json.optString("resetToken", "");
                        String uabc = json.optString("uabc", "");
                        if (!TextUtils.isEmpty(aaid)) {
                            PrefsUtil.putString(context, "open_common", "IQUFJRA==", aaid);
                        }
                        if (!TextUtils.isEmpty(token)) {
                            PrefsUtil.putString(context, "open_common", "QUkVTRVRUT0tFTg==", token);
                        }
                        if (!TextUtils.isEmpty(uabc)) {
                            PrefsUtil.putString(context, "open_common", "IVUFCQw==", uabc);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
            // Cleared after the try, whether the request succeeded, threw, or was skipped.
            OpenCommonManager.primaryRequestRunning = false;
        } else {
            // Mirrors the primary branch step for step, differing only in request type 1 and its
            // own running flag.
            OpenCommonManager manager = owner;
            Context context = manager.context;
            try {
                // Only one request of this type runs at a time
                if (!OpenCommonManager.secondaryRequestRunning) {
                    OpenCommonManager.secondaryRequestRunning = true;
                    AdInfoRequest request = new AdInfoRequest(context, 1);
                    SdkInitializer.ensureInitialized();
                    byte[] resp = (byte[]) SdkRequestHelper.requestWithFallback(request).body;
                    byte[] key = ByteUtil.decodeString("YWDR1a2R2WEd0M3RXdHRocg==").getBytes();
                    String decrypted = ByteUtil.bytesToString(PrefsUtil.decrypt(resp, key));
                    JSONObject json = new JSONObject(decrypted);
                    if (json.optBoolean("suc")) {
                        PrefsUtil.putString(context, "open_common", "IS0VZVDE=", request.firstGroupValue1);
                        PrefsUtil.putString(context, "open_common", "IS0VZVDI=", request.firstGroupValue2);
                        PrefsUtil.putString(context, "open_common", "IS0VZVDM=", request.firstGroupValue3);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzE=", request.secondGroupValue1);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzI=", request.secondGroupValue2);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzM=", request.secondGroupValue3);
                        PrefsUtil.putString(context, "open_common", "IS0VZUzQ=", request.secondGroupValue4);
                        PrefsUtil.putString(context, "open_common", "IT0FJRA==", request.extraValue1);
                        PrefsUtil.putString(context, "open_common", "IR0FJRA==", request.extraValue2);
                        long realtime = SystemClock.elapsedRealtime();
                        SharedPreferences.Editor prefs = PrefsUtil.getEditor(context, "open_common");
                        prefs.putLong("IYWR1dA==", realtime);
                        PrefsUtil.applyEditor(prefs);
                        String aaid = json.optString("aaid", "");
                        String token = json.optString("resetToken", "");
                        String uabc = json.optString("uabc", "");
                        if (!TextUtils.isEmpty(aaid)) {
                            PrefsUtil.putString(context, "open_common", "IQUFJRA==", aaid);
                        }
                        if (!TextUtils.isEmpty(token)) {
                            PrefsUtil.putString(context, "open_common", "QUkVTRVRUT0tFTg==", token);
                        }
                        if (!TextUtils.isEmpty(uabc)) {
                            PrefsUtil.putString(context, "open_common", "IVUFCQw==", uabc);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
            // Cleared whatever the outcome, like the primary flag.
            OpenCommonManager.secondaryRequestRunning = false;
        }
    }
}

/*
 * Holds a lazily created SdkConfig and decides whether the SDK may go ahead. init fills the config
 * from a stored a3 setting and the app's target SDK, and installs a shared SdkUtil.handler once.
 */
package app.search;

import android.content.Context;
import android.os.Build;

import config.SdkConfig;
import handler.WifiEnabledHandler;

public final class SdkGate {
    public volatile SdkConfig config;

    public final boolean isSupported() {
        if (this.config == null) {
            this.config = new SdkConfig(1);
        }
        SdkConfig sdkConfig = this.config;
        // Once the config is marked checked, the gate always passes.
        if (!sdkConfig.checked) {
            int i = Build.VERSION.SDK_INT >= 28 ? 1 : 0;
            // Passes when the device runs API 28 or later and either the feature is disabled or
            // the target SDK is at least 28; an unset target counts as 28. Example: device API 29,
            // enabled, target 26 fails.
            int i2 = !sdkConfig.enabled || (sdkConfig.targetSdk > 0 ? sdkConfig.targetSdk : 28) >= 28 ? 1 : 0;
            if (!(i != 0 && i2 != 0)) {
                return false;
            }
        }
        return true;
    }

    public final void init(Context context) {
        if (this.config == null) {
            this.config = new SdkConfig(1);
        }
        this.config.enabled = RequestEncoder.readSetting(context, "a3", true);
        SdkConfig sdkConfig = this.config;
        // The target SDK is read from the context only while it is still unset.
        if (context != null && sdkConfig.targetSdk <= 0) {
            sdkConfig.targetSdk = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
        }
        synchronized (MultiTaskHolder.getInstance(context)) {
            try {
                if (SdkUtil.handler == null) {
                    WifiEnabledHandler wifiEnabledHandler = new WifiEnabledHandler(8, false);
                    ExtrasHolder extrasHolder = new ExtrasHolder();
                    extrasHolder.text = "";
                    wifiEnabledHandler.state = extrasHolder;
                    // This check runs under the MultiTaskHolder lock, so only the first handler
                    // created is installed.
                    if (SdkUtil.handler == null) {
                        SdkUtil.handler = wifiEnabledHandler;
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }
}

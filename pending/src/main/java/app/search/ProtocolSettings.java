/*
 * Creates one shared SdkGate with GateConfig(1) at class load.
 */
package app.search;

import android.text.TextUtils;

import app.config.GateConfig;

public abstract class ProtocolSettings {
    public static final SdkGate settings;

    static {
        SdkGate sdkGate = new SdkGate();
        sdkGate.config = new GateConfig(1);
        // The literal has letters, so this is false.
        boolean digitsOnly = TextUtils.isDigitsOnly("HttpsDecisionUtil");
        SdkUtil.encodeName(digitsOnly ? "SPUtil" : "HttpsDecisionUtil");
        settings = sdkGate;
    }
}

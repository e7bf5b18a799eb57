package app.ui.support;

/**
 * Holds settings, retry count and callback info copied from a ScanRequestBuilder by casting; a
 * builder field of another type throws ClassCastException here.
 */
public final class ScanRequestState {
    public final SettingsSnapshot settings;
    public final Integer retryCount;
    public final CallbackInfo callbackInfo;

    public ScanRequestState(ScanRequestBuilder builder) {
        this.settings = (SettingsSnapshot) builder.settings;
        this.retryCount = (Integer) builder.retryCount;
        this.callbackInfo = (CallbackInfo) builder.callbackInfo;
    }
}

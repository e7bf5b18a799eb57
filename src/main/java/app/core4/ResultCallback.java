package app.core4;

import com.stripe.android.DefaultFraudDetectionDataStore;

/**
 * Single-method callback that receives the fraud-detection data store.
 */
public interface ResultCallback {
    void onResult(DefaultFraudDetectionDataStore holder);
}

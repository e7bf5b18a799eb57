/*
 * Single-method callback that receives one result holder object.
 */
package app.core4;

import com.stripe.android.DefaultFraudDetectionDataStore;

public interface ResultCallback {
    void onResult(DefaultFraudDetectionDataStore holder);
}

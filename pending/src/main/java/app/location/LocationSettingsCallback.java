/*
 * Handles the result of a location settings prompt. On success it starts location updates through
 * LocationHelper with the stored request, mode and promise; any other code rejects the promise.
 */
package app.location;

import app.account.ui.LocationHelper;
import app.promise.Promise2;

import com.google.android.gms.location.LocationRequest;

public final class LocationSettingsCallback implements SettingsResultCallback {
    public final LocationModule owner;
    public final LocationRequest request;
    public final int mode;
    public final Promise2 completion;

    public LocationSettingsCallback(LocationModule owner, LocationRequest request, int mode, Promise2 completion) {
        this.owner = owner;
        this.request = request;
        this.mode = mode;
        this.completion = completion;
    }

    @Override
    public final void onSettingsResult(int result) {
        // -1 is Activity.RESULT_OK
        if (result == -1) {
            LocationHelper.requestLocationUpdates(owner, request, mode, completion);
        } else {
            // Every code other than -1, including 0, ends here with LocationException code 9.
            LocationException locationException = new LocationException(9);
            completion.reject(locationException);
        }
    }
}

/*
 * Turns two listener callbacks into rejections of one Promise. d rejects with a LocationException
 * that wraps the exception it was given; f rejects with LocationException code 7.
 */
package app.location;

import expo.modules.kotlin.Promise;

public final class LocationFailureListener implements xb.e_2, xb.c_2 {
    public final Promise emitter;

    public LocationFailureListener(Promise emitter) {
        this.emitter = emitter;
    }

    @Override
    public void d(Exception exception) {
        Promise promise2 = emitter;
        LocationException locationException = new LocationException(exception);
        promise2.reject(locationException);
    }

    @Override
    public void f() {
        Promise promise2 = emitter;
        LocationException locationException = new LocationException(7);
        promise2.reject(locationException);
    }
}

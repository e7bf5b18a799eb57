package app.location;

import app.promise.Promise2;

public final class LocationFailureListener implements xb.e_2, xb.c_2 {
    public final Promise2 emitter;

    public LocationFailureListener(Promise2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void d(Exception exception) {
        Promise2 promise2 = emitter;
        LocationException locationException = new LocationException(exception);
        promise2.reject(locationException);
    }

    @Override
    public void f() {
        Promise2 promise2 = emitter;
        LocationException locationException = new LocationException(7);
        promise2.reject(locationException);
    }
}

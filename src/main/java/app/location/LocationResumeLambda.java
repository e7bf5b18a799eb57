/*
 * Function adapter that resumes the stored continuation with the Location it receives.
 */
package app.location;

import android.location.Location;

import ir.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationResumeLambda implements Function1 {
    public final j_2 continuation;

    public LocationResumeLambda(j_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException before resuming if the argument is not a Location;
        // null passes the cast.
        invoke((Location) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Location location) {
        continuation.resumeWith(location);
    }
}

/*
 * Function with no arguments that starts location updates on the module, between beginUpdates and
 * endUpdates.
 */
package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartUpdatesAction implements Function0 {
    public final LocationModule service;

    public StartUpdatesAction(LocationModule service) {
        this.service = service;
    }

    @Override
    public Object invoke() {
        runUpdates();
        return Unit.INSTANCE;
    }

    public final void runUpdates() {
        LocationModule service = this.service;
        // Order matters: begin, start, then end. If startUpdates throws, endUpdates does not run
        // because there is no finally.
        LocationModule.beginUpdates(service);
        service.startUpdates();
        LocationModule.endUpdates(service);
    }
}

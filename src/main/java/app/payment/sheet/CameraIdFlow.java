package app.payment.sheet;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * What `ListEmissionCollector` reports to: the selection callback for a lone listed payment
 * method, and the one result (whether there was one to select), which {@link #notified} lets through once.
 */
public final class CameraIdFlow {
    public final Function1 onSelected;
    public final Function1 onResult;
    public final AtomicBoolean notified = new AtomicBoolean(false);

    public CameraIdFlow(Function1 onSelected, Function1 onResult) {
        this.onSelected = onSelected;
        this.onResult = onResult;
    }
}

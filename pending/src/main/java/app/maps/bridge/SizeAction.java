/*
 * Holds a target object and a width/height pair, and uses them in four roles. As a Request, it
 * resolves both numbers as argument indices through a MediaSessionImpl target and calls
 * dispatchRange or dispatchPair. As a consumer, it applies them as a fixed size on the session's
 * current surface holder. As a Disposable, it submits a snapshot job of that size to a
 * surface-processor target. The target's real type must match the role in use, because each method
 * casts it.
 */
package app.maps.bridge;

import java.util.List;
import java.util.Objects;

public final class SizeAction implements ControllerAction, Request, app.dispatch5.ConsumerHolder, R2.Disposable {
    public final Object target;
    public final int width;
    public final int height;

    public SizeAction(Object target, int width, int height) {
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public void invokeWithArgs(ControllerCallback session,
                               Payload request,
                               List contents) {
        MediaSessionImpl compatSession = (MediaSessionImpl) target;
        // Width and height serve here as argument indices, not pixel sizes, and each is resolved
        // separately against the same request and callback.
        int j = compatSession.resolveArg(request, session, width);
        int k = compatSession.resolveArg(request, session, height);
        session.dispatchRange(j, k, contents);
    }

    @Override
    public void accept(Object object) {
        MediaSessionImpl compatSession = (MediaSessionImpl) target;
        // The session reference must still resolve. The surface holder exists only after a surface
        // was set, so when there is none the size change is skipped.
        Objects.requireNonNull((ControllerInfo) compatSession.sessionRef.get());
        FixedSurfaceHolder holder = compatSession.surfaceHolder;
        if (holder != null) {
            holder.setFixedSize(width, height);
        }
    }

    @Override
    public void dispatchSimple(ControllerCallback session,
                               Payload request) {
        MediaSessionImpl compatSession = (MediaSessionImpl) target;
        int j = compatSession.resolveArg(request, session, width);
        int k = compatSession.resolveArg(request, session, height);
        session.dispatchPair(j, k);
    }

    @Override
    public Object attachCompleter(R2.Completer completer) {
        d0.ConfigHolder processor = (d0.ConfigHolder) target;
        // The snapshot carries the size and the completer, and a second runnable built with the
        // same completer is submitted alongside the snapshot runnable.
        d0.SnapshotHolder snapshot = new d0.SnapshotHolder(width, height, completer);
        processor.submit(new app.dispatch5.SwitchRunnable(processor, 13, snapshot), new app.dispatch5.DispatchRunnable(20, completer));
        return "DefaultSurfaceProcessor#snapshot";
    }
}

/*
 * Turns a controller request into a ControllerCallback call whose integer arguments are resolved
 * through the MediaSessionImpl from the request, the callback and the stored index. The kind field
 * picks the call. For requests with a list, kind 2 chooses between a single-item call and a range
 * call, and every other kind passes the whole list. For requests without a list, kind 0 calls
 * dispatchSingle and every other kind calls dispatchValue.
 */
package app.maps.bridge;

import java.util.List;

public final class DispatchCall implements ControllerAction, Request {
    public final int kind;
    public final MediaSessionImpl target;
    public final int index;

    public DispatchCall(MediaSessionImpl mediaSession, int index, int kind) {
        this.kind = kind;
        this.target = mediaSession;
        this.index = index;
    }

    @Override
    public void invokeWithArgs(ControllerCallback session,
                               Payload request,
                               List list) {
        switch (this.kind) {
            case 1: {
                int j = target.resolveArg(request, session, index);
                session.dispatchWithArgs(j, list);
                return;
            }
            case 2: {
                MediaSessionImpl mediaSession = this.target;
                int size = list.size();
                int n = this.index;
                // With exactly one element, that element is cast to a MediaItem and sent alone.
                // Otherwise both index and index + 1 are resolved and the whole list goes to
                // dispatchRange; for example, index 3 resolves positions 3 and 4.
                if (size == 1) {
                    session.dispatchItem(mediaSession.resolveArg(request, session, n), (Z3.MediaItem) list.get(0));
                } else {
                    session.dispatchRange(mediaSession.resolveArg(request, session, n),
                            mediaSession.resolveArg(request, session, n + 1), list);
                }
                return;
            }
            // Kind 1 and every kind other than 2 take this same single-argument path.
            default: {
                int j = target.resolveArg(request, session, index);
                session.dispatchWithArgs(j, list);
                return;
            }
        }
    }

    @Override
    public void dispatchSimple(ControllerCallback session,
                               Payload request) {
        switch (this.kind) {
            case 0: {
                int j = target.resolveArg(request, session, index);
                session.dispatchSingle(j);
                return;
            }
            default: {
                int j = target.resolveArg(request, session, index);
                session.dispatchValue(j);
                return;
            }
        }
    }
}

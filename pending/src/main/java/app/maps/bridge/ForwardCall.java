/*
 * Wraps another CallStep and passes it to MediaSessionImpl.forwardCall, together with a follow-up
 * object built from the controller, the request and the sequence number.
 */
package app.maps.bridge;

public final class ForwardCall implements CallStep {
    public final int kind;
    public final CallStep inner;

    public ForwardCall(CallStep inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object resolve(ControllerInfo controllerInfo, Payload request, int sequence) {
        switch (this.kind) {
            case 0: {
                if (controllerInfo == null) {
                    dispatch.CallbackTask task = new dispatch.CallbackTask(request, sequence, 3);
                    MediaSessionImpl.forwardCall(null, request, sequence, this.inner, task);
                    throw null;
                }
                throw new ClassCastException();
            }
            // Any kind other than 0 pairs the inner step with an UpdateRequest for the same
            // controller, request and sequence, and returns whatever forwardCall returns.
            // CustomCommandRunnable builds instances with kind 1.
            default: {
                Il.UpdateRequest update = new Il.UpdateRequest(controllerInfo, sequence, request);
                return MediaSessionImpl.forwardCall(controllerInfo, request, sequence, this.inner, update);
            }
        }
    }
}

/*
 * Before the step runs, either the full session command is checked (when an Envelope is present)
 * or only the integer result code is checked, in both cases against the payload's permissions in
 * the session's connected controllers. A refusal sends error -4, while a payload that is no longer
 * connected is dropped with no reply.
 */
package app.maps.bridge;

/**
 * Checks a command against the connected controllers before running it.
 */
public final class DeliveryRunnable implements Runnable {
    public final MediaSessionImpl session;
    public final Payload request;
    public final Envelope controllerInfo;
    public final ControllerInfo stub;
    public final int sequence;
    public final int resultCode;
    public final CallStep action;

    public DeliveryRunnable(MediaSessionImpl mediaSession,
                            Payload request,
                            Envelope controllerInfo,
                            ControllerInfo stub,
                            int sequence,
                            int resultCode,
                            CallStep action) {
        this.session = mediaSession;
        this.request = request;
        this.controllerInfo = controllerInfo;
        this.stub = stub;
        this.sequence = sequence;
        this.resultCode = resultCode;
        this.action = action;
    }

    @Override
    public final void run() {
        app.dispatch6.ConnectedControllers controllers = this.session.connectedControllers;
        Payload payload = this.request;
        if (!controllers.isConnected(payload)) {
            return;
        }
        Envelope mediaControllerInfo = this.controllerInfo;
        ControllerInfo mediaControllerStub = this.stub;
        int n = this.sequence;
        // A null Envelope selects the code-only check, so the resultCode field is consulted only
        // in that case.
        if (mediaControllerInfo != null) {
            if (!controllers.isSessionCommandAllowed(payload, mediaControllerInfo)) {
                MediaSessionImpl.sendError(mediaControllerStub, payload, n, new CommandResult(-4));
                return;
            }
        } else if (!controllers.isSessionCommandCodeAllowed(payload, this.resultCode)) {
            MediaSessionImpl.sendError(mediaControllerStub, payload, n, new CommandResult(-4));
            return;
        }
        // The return value of the step is discarded here, so any reply to the controller has to
        // come from the step itself.
        this.action.resolve(mediaControllerStub, payload, n);
    }
}

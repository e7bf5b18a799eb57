/*
 * Runs one player command for a controller. It asks the session's connected controllers whether
 * the command is allowed for this payload, and sends an error result with code -4 if it is not.
 * Otherwise it records the interaction and queues the command with the connected controllers, so
 * the stored CallStep produces the command's result.
 */
package app.maps.bridge;

import java.util.Objects;

public final class CommandRunnable implements Runnable {
    public final MediaSessionImpl session;
    public final Payload request;
    public final int command;
    public final ControllerInfo stub;
    public final int sequenceNumber;
    public final CallStep action;

    public CommandRunnable(MediaSessionImpl mediaSession,
                           Payload request,
                           int command,
                           ControllerInfo stub,
                           int sequenceNumber,
                           CallStep action) {
        this.session = mediaSession;
        this.request = request;
        this.command = command;
        this.stub = stub;
        this.sequenceNumber = sequenceNumber;
        this.action = action;
    }

    @Override
    public final void run() {
        app.dispatch6.ConnectedControllers controllers = this.session.connectedControllers;
        Payload payload = this.request;
        int command = this.command;
        // The check depends on both the request payload and the command number, and nothing after
        // it runs when it fails.
        boolean allowed = controllers.isPlayerCommandAllowed(payload, command);
        ControllerInfo controllerInfo = this.stub;
        int sequence = this.sequenceNumber;
        if (!allowed) {
            MediaSessionImpl.sendError(controllerInfo, payload, sequence, new CommandResult(-4));
            return;
        }
        c7.SessionHandler handler = controllerInfo.handler;
        // The interaction is recorded only after the permission check passes, and before anything
        // is queued.
        controllerInfo.markInteraction(payload);
        Objects.requireNonNull(handler);
        CallStep action = this.action;

        // For command 27 the step runs at once, right here, and the queue gets a supplier that
        // returns an already-done empty future. For other commands the step runs later, inside the
        // queued supplier, and its future becomes the queued result.
        if (command == 27) {
            action.resolve(controllerInfo, payload, sequence);
            controllers.queueCommand(payload, command, new EmptyResultSupplier());
            return;
        }

        controllers.queueCommand(payload, command,
                () -> (Gc.ResultFuture) action.resolve(controllerInfo, payload, sequence));
    }
}

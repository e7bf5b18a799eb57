/*
 * Runs a predefined custom command sent by a connected controller. It drops the request when the
 * payload is no longer connected and converts the Envelope into a PredefinedCommand. It replies
 * with error -3 when conversion throws and with -6 when the command is invalid. A command that
 * carries its own session command is forwarded through sendCommand with code 40010. Any other
 * command is accepted directly, turned into a media-item step chain, or dispatched with a wrapped
 * result, and afterwards the connected controllers are told it was handled.
 */
package app.maps.bridge;

import java.util.Objects;

public final class CustomCommandRunnable implements Runnable {
    public final MediaSessionImpl session;
    public final Payload request;
    public final Envelope controllerInfo;
    public final ControllerInfo stub;
    public final int sequence;
    public final ControllerStub callback;

    public CustomCommandRunnable(MediaSessionImpl mediaSession,
                                 Payload request,
                                 Envelope controllerInfo,
                                 ControllerInfo stub,
                                 int sequence,
                                 ControllerStub callback) {
        this.session = mediaSession;
        this.request = request;
        this.controllerInfo = controllerInfo;
        this.stub = stub;
        this.sequence = sequence;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Envelope mediaControllerInfo = this.controllerInfo;
        String commandName = mediaControllerInfo.commandName;
        ControllerInfo mediaControllerStub = this.stub;
        int n = this.sequence;
        MediaSessionImpl mediaSession = this.session;
        app.dispatch6.ConnectedControllers controllers = mediaSession.connectedControllers;
        Payload payload = this.request;
        // A payload that is no longer connected is ignored without any error reply.
        if (!controllers.isConnected(payload)) {
            return;
        }
        PredefinedCommand predefinedCommand;
        try {
            predefinedCommand = PredefinedCommand.create(mediaControllerInfo);
        } catch (RuntimeException runtimeException) {
            app.dispatch5.MediaFormatUtils.logError("MediaSessionStub", "Failed to convert predefined custom command: " + commandName, runtimeException);
            MediaSessionImpl.sendError(mediaControllerStub, payload, n, new CommandResult(-3));
            return;
        }
        Object value = predefinedCommand.value;
        int predefinedCode = predefinedCommand.code;
        if (!predefinedCommand.isValid()) {
            app.dispatch5.MediaFormatUtils.logWarning("MediaSessionStub", "Can't execute predefined custom command: " + commandName);
            MediaSessionImpl.sendError(mediaControllerStub, payload, n, new CommandResult(-6));
            return;
        }
        Envelope sessionCommand = predefinedCommand.sessionCommand;
        boolean accepted = false;
        // The assertion requires the embedded command code to be 40010, the same code passed to
        // sendCommand. This path returns before onCommandHandled is reached.
        if (sessionCommand != null) {
            W.Assertions.checkArgument(sessionCommand.commandCode == 40010);
            ResultWrapper resultWrapper = new ResultWrapper(predefinedCommand);
            ForwardCall forwardCall = new ForwardCall(resultWrapper, 1);
            mediaSession.sendCommand(this.callback, n, null, 40010, forwardCall);
            return;
        }
        ControllerCallback playerCallback = mediaControllerStub.playerCallback;
        // Only code 1 can be accepted here. With no value it is accepted when the player is not
        // playing; otherwise the value must be a Boolean and is used as is. For example, code 1
        // with value false is not accepted and falls through to the generic dispatch in the last
        // else branch.
        if (predefinedCode == 1) {
            if (value == null) {
                if (!playerCallback.isPlaying()) {
                    accepted = true;
                }
            } else {
                accepted = (Boolean) value;
            }
        }
        if (accepted) {
            mediaSession.sendAccepted(payload, n);
        } else if (predefinedCode == 31) {
            // Code 31 needs a non-null MediaItem value. That value is wrapped in a StageTask of
            // kind 2, which first resolves the item step and then forwards the result through a
            // DispatchTask of type 22, and the whole chain is wrapped in a ForwardCall of kind 1.
            Objects.requireNonNull(value);
            Z3.MediaItem mediaItem = (Z3.MediaItem) value;
            com.google.firebase.messaging.r_2 itemStep = new com.google.firebase.messaging.r_2(mediaItem, true, 1);
            DispatchTask dispatchTask = new DispatchTask(22);
            StageTask stageTask = new StageTask(itemStep, 2, dispatchTask);
            mediaSession.dispatchResult(payload, n, 31, new ForwardCall(stageTask, 1));
        } else {
            mediaSession.dispatchResult(payload, n, predefinedCode,
                    MediaSessionImpl.wrapCommand(new ResultWrapper(predefinedCommand)));
        }
        // Reached after all three branches above, including the accepted one, but never after the
        // early returns.
        controllers.onCommandHandled(payload);
    }
}

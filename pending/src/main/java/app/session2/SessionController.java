/*
 * Routes session events to a SessionConnector and reports state changes to an EventDispatcher2.
 * The constructor creates the connector with a ChannelBuffer(20) and takes over the connector's
 * state holder. It also opens a channel that is exposed as the events flow, then emits one event
 * matching the initial state. handleEvent reads the current state from the holder's factory on
 * every call, so it sees the connector's latest state. It throws NoWhenBranchException for any
 * state or event subtype it does not check.
 */
package app.session2;

import app.connector.ConnectCoroutine;
import app.connector.SessionConnector;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.dispatch7.SwitchingFunction0;
import app.errors.NoWhenBranchException;
import app.events.EventDispatcher2;
import app.events.InteractionEvent;
import app.events.StateEvent;
import app.flow2.DeferredFlow;
import app.functions.Channel;
import app.functions.ChannelFactory;
import app.functions.ChannelFlow;
import app.wiring.ChannelBuffer;

public final class SessionController {
    public final EventDispatcher2 eventSink;
    public final Channel channel;
    public final SessionConnector connector;
    public final ChannelFlow events;
    public final DeferredFlow stateHolder;

    public SessionController(CoroutineScope coroutineScope, SessionState sessionState, EventDispatcher2 eventDispatcher) {
        ChannelBuffer channelBuffer = new ChannelBuffer(20);
        SessionConnector sessionConnector = new SessionConnector(coroutineScope, sessionState, false, channelBuffer);
        this.eventSink = eventDispatcher;
        this.connector = sessionConnector;
        this.stateHolder = sessionConnector.state;
        this.channel = ChannelFactory.create(0, 6, null);
        this.events = new ChannelFlow(this.channel);
        SessionState sessionState2 = (SessionState) this.stateHolder.factory.invoke();
        // A connected start dispatches an InteractionEvent tagged with the dispatcher's own
        // source. A disconnected start dispatches StateEvent(6), the same event sent after each
        // result.
        if (sessionState2 instanceof ConnectedState) {
            EventDispatcher2.dispatch(eventDispatcher, new InteractionEvent(eventDispatcher.source, 4));
        } else {
            if (!(sessionState2 instanceof DisconnectedState)) {
                throw new NoWhenBranchException();
            }
            EventDispatcher2.dispatch(eventDispatcher, new StateEvent(6));
        }
    }

    public final void handleEvent(SessionEvent sessionEvent) {
        if (sessionEvent instanceof StartEvent) {
            SessionState sessionState = (SessionState) this.stateHolder.factory.invoke();
            if (!(sessionState instanceof ConnectedState)) {
                if (!(sessionState instanceof DisconnectedState)) {
                    throw new NoWhenBranchException();
                }
                // getClass() throws a NullPointerException if eventSink is null, before any
                // dispatch happens.
                this.eventSink.getClass();
                EventDispatcher2.dispatch(this.eventSink, new StateEvent(3));
            }
            SessionConnector sessionConnector = this.connector;
            // When the connector cannot start, a null is sent on the channel instead, so a null
            // item reaches the events flow in place of a start.
            if (sessionConnector.canStart()) {
                sessionConnector.start();
                return;
            } else {
                this.channel.send(null);
                return;
            }
        }
        if (sessionEvent instanceof SendEvent) {
            SessionState sessionState2 = (SessionState) this.stateHolder.factory.invoke();
            if (!(sessionState2 instanceof ConnectedState)) {
                if (!(sessionState2 instanceof DisconnectedState)) {
                    throw new NoWhenBranchException();
                }
                this.eventSink.getClass();
                EventDispatcher2.dispatch(this.eventSink, new StateEvent(3));
            }
            // The payload is sent even when the state was disconnected; in that case the state
            // event is simply dispatched first.
            this.channel.send(((SendEvent) sessionEvent).payload);
            return;
        }
        if (!(sessionEvent instanceof ResultEvent)) {
            throw new NoWhenBranchException();
        }
        DisconnectedState disconnectedState = ((ResultEvent) sessionEvent).state;
        SessionConnector sessionConnector2 = this.connector;
        sessionConnector2.getClass();
        // The SwitchingFunction0 captures the connector and the result's disconnected state for
        // the ConnectCoroutine to run.
        SwitchingFunction0 switchingFunction0 = new SwitchingFunction0(sessionConnector2, 28, disconnectedState);
        // Only the first result launches the completion coroutine.
        if (!sessionConnector2.started.getAndSet(true)) {
            CoroutineLauncher.launch(sessionConnector2.scope, null, null, new ConnectCoroutine(switchingFunction0, sessionConnector2, null), 3);
        }
        // StateEvent(6) is dispatched for every result, including repeats that launch nothing.
        this.eventSink.getClass();
        EventDispatcher2.dispatch(this.eventSink, new StateEvent(6));
    }
}

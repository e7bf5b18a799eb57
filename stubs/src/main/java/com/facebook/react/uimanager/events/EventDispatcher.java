// Stand-in for React Native's event dispatcher interface
// (com.facebook.react.uimanager.events.EventDispatcher), which hands UI events to JavaScript.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    void dispatchEvent(Event<?> event);

    /** dispatchEvent under its minified name. */
    default void c(Event<?> event) {
        dispatchEvent(event);
    }

    /** Adds (a) or removes (b) a listener of the dispatched events (R8's names); a dispatcher that
     * tells no one of its events ignores them. */
    default void a(EventDispatcherListener listener) {
    }

    default void b(EventDispatcherListener listener) {
    }
}

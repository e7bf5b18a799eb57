// Stand-in for React Native's event dispatcher interface
// (com.facebook.react.uimanager.events.EventDispatcher), which hands UI events to JavaScript.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    void dispatchEvent(Event<?> event);

    /** dispatchEvent under its minified name. */
    default void c(Event<?> event) {
        dispatchEvent(event);
    }
}

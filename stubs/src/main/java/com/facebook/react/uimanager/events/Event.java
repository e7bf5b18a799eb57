// Stand-in for React Native's UI event base (com.facebook.react.uimanager.events.Event): an event
// aimed at one view of one surface, named for JavaScript.
package com.facebook.react.uimanager.events;

public abstract class Event<T extends Event<T>> {
    private final int surfaceId;
    private final int viewTag;

    protected Event(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }

    public final int getSurfaceId() {
        return surfaceId;
    }

    public final int getViewTag() {
        return viewTag;
    }

    public abstract String getEventName();

    /** The event's name as older React Native code knows it: its name. */
    public String internal_getEventNameCompat() {
        return getEventName();
    }
}

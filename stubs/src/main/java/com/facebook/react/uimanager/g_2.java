/*
 * Stand-in for React Native's touch dispatcher (React Native host, under its minified name): it turns
 * the motion events of a React root into JavaScript touch events (start, move, end, cancel) for the
 * view that the gesture began on, and cancels the JavaScript touch once a child takes the gesture
 * natively.
 */
package com.facebook.react.uimanager;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;

public class g_2 {
    private final ViewGroup root;
    private int targetTag = -1;
    private MotionEvent lastEvent;
    /** A child handles the gesture natively; JavaScript gets none of it until the next one. */
    public boolean d;

    public g_2(ViewGroup root) {
        this.root = root;
    }

    /** Handles a motion event of the root (handleTouchEvent); the intercept and touch passes of one event send it once. */
    public void c(MotionEvent ev, EventDispatcher dispatcher, ThemedReactContext context) {
        if (ev == lastEvent) {
            return;
        }
        lastEvent = ev;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            d = false;
            targetTag = root.getId();
            dispatcher.dispatchEvent(new TouchEvent("topTouchStart", targetTag, ev));
        } else if (d || targetTag == -1) {
            return;
        } else if (action == MotionEvent.ACTION_MOVE) {
            dispatcher.dispatchEvent(new TouchEvent("topTouchMove", targetTag, ev));
        } else if (action == MotionEvent.ACTION_UP) {
            dispatcher.dispatchEvent(new TouchEvent("topTouchEnd", targetTag, ev));
            targetTag = -1;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            dispatcher.dispatchEvent(new TouchEvent("topTouchCancel", targetTag, ev));
            targetTag = -1;
        }
    }

    /** A child started a native gesture (onChildStartedNativeGesture): JavaScript's touch is cancelled. */
    public void d(MotionEvent ev, EventDispatcher dispatcher, ThemedReactContext context) {
        if (d) {
            return;
        }
        if (targetTag != -1) {
            dispatcher.dispatchEvent(new TouchEvent("topTouchCancel", targetTag, ev));
            targetTag = -1;
        }
        d = true;
    }

    /** A touch event for JavaScript, at the event's position in the root. */
    public static final class TouchEvent extends Event<TouchEvent> {
        private final String name;
        public final float x;
        public final float y;

        TouchEvent(String name, int viewTag, MotionEvent ev) {
            super(-1, viewTag);
            this.name = name;
            this.x = ev.getX();
            this.y = ev.getY();
        }

        @Override
        public String getEventName() {
            return name;
        }
    }
}

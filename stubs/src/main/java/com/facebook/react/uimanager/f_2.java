/*
 * Stand-in for React Native's pointer event dispatcher (React Native host, under its minified
 * name): with pointer events on, it sends the root's motion and hover events to JavaScript as
 * pointer events, and cancels the pointer that a child takes natively.
 */
package com.facebook.react.uimanager;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;

public class f_2 {
    private final ViewGroup root;
    /** The pointer a child handles natively, or -1. */
    public int e = -1;
    private MotionEvent lastEvent;

    public f_2(ViewGroup root) {
        this.root = root;
    }

    /** Handles a motion or hover event of the root (handleMotionEvent); the capture pass sends none. */
    public void d(MotionEvent ev, EventDispatcher dispatcher, boolean isCapture) {
        if (isCapture || ev == lastEvent || ev.getPointerId(ev.getActionIndex()) == e) {
            return;
        }
        lastEvent = ev;
        String name;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                name = "topPointerDown";
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                name = "topPointerUp";
                break;
            case MotionEvent.ACTION_CANCEL:
                name = "topPointerCancel";
                break;
            default:
                name = "topPointerMove";
        }
        dispatcher.dispatchEvent(new PointerEvent(name, root.getId()));
    }

    /** A child started a native gesture (onChildStartedNativeGesture): its pointer is cancelled for JavaScript. */
    public void f(View child, MotionEvent ev, EventDispatcher dispatcher) {
        if (e != -1) {
            return;
        }
        e = ev.getPointerId(ev.getActionIndex());
        dispatcher.dispatchEvent(new PointerEvent("topPointerCancel", root.getId()));
    }

    /** A pointer event for JavaScript. */
    public static final class PointerEvent extends Event<PointerEvent> {
        private final String name;

        PointerEvent(String name, int viewTag) {
            super(-1, viewTag);
            this.name = name;
        }

        @Override
        public String getEventName() {
            return name;
        }
    }
}

// Stand-in for React Native's event dispatcher listener
// (com.facebook.react.uimanager.events.EventDispatcherListener): one who hears the dispatched events.
package com.facebook.react.uimanager.events;

public interface EventDispatcherListener {
}

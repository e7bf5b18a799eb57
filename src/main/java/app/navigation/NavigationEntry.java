/*
 * Pairs a name with a NavigationTarget, both fixed at construction. The listener is the only
 * mutable part: it stays null until setListener is called and can be replaced at any time.
 */
package app.navigation;

import app.routing.NavigationTarget;

public final class NavigationEntry {
    public final NavigationTarget destination;
    public ControllerBinderInterface listener;
    public final String name;

    public NavigationEntry(String str, NavigationTarget navigationTarget) {
        this.name = str;
        this.destination = navigationTarget;
    }

    public final NavigationTarget getDestination() {
        return this.destination;
    }

    public final String getName() {
        return this.name;
    }

    public final void setListener(ControllerBinderInterface controllerBinderInterface) {
        this.listener = controllerBinderInterface;
    }
}

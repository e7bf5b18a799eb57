package app.navigation;

/** Listens to a navigation entry. */
public interface ControllerBinderInterface {
}

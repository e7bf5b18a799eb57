package routes;

/** A way to a target: straight to it, through a proxy, or none. */
public abstract class Route {
}

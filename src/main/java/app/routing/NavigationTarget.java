package app.routing;

/** A destination a navigation entry leads to. */
public interface NavigationTarget {
}

package routes;

/** No route: it leads to no target. */
public final class EmptyRoute extends Route {
}

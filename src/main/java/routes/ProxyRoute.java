package routes;

import targets.Target;

/** A route to its target through a proxy. */
public final class ProxyRoute extends Route {
    public final Target target;

    public ProxyRoute(Target target) {
        this.target = target;
    }
}

package routes;

import targets.Target;

/** A route straight to its target. */
public final class DirectRoute extends Route {
    public final Target target;

    public DirectRoute(Target target) {
        this.target = target;
    }
}

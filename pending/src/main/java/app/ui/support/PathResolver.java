package app.ui.support;

import app.names.Name;
import app.names.PathNode;

/**
 * Resolves a child path node from a string.
 */
public abstract class PathResolver {
    /**
     * Returns the child of pathNode named by value as a single identifier. pathNode must be
     * non-null.
     */
    public static final PathNode resolve(PathNode pathNode, String value) {
        Name name = Name.identifier(value);
        return pathNode.child(name);
    }
}

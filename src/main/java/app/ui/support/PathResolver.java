/*
 * Appends value, made into an identifier Name, as one more segment of pathNode and returns that
 * child FqName.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PathResolver {
    public static final FqName resolve(FqName pathNode, String value) {
        Name name = Name.identifier(value);
        return pathNode.child(name);
    }
}

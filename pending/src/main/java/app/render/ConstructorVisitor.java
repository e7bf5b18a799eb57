/*
 * Rejects every visited value: visit never returns normally.
 */
package app.render;

import app.state.CollectionStateValue;
import app.visit.FutureHolder;

import kotlin.Unit;

public final class ConstructorVisitor extends FutureHolder {
    public ConstructorVisitor(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final Object visit(CollectionStateValue collectionStateValue, Object obj) {
        // This cast runs first. A non-null argument that is not Unit throws ClassCastException
        // before the IllegalStateException is reached.
        Unit unit = (Unit) obj;
        throw new IllegalStateException("No constructors should appear here: " + collectionStateValue);
    }
}

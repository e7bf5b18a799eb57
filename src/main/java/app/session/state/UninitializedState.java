/*
 * Shared sentinel that holds null. Every UninitializedState is equal to every other, all hash to
 * one constant, and toString gives Uninitialized.
 */
package app.session.state;

public final class UninitializedState extends Holder {
    /**
     * Built with a null value, so invoke on it returns null.
     */
    public static final UninitializedState INSTANCE = new UninitializedState(null);

    @Override
    public final boolean equals(Object obj) {
        // Equality goes by type, so an instance made through the public constructor still equals
        // INSTANCE.
        return this == obj || (obj instanceof UninitializedState);
    }

    @Override
    public final int hashCode() {
        return 1877812804;
    }

    @Override
    public final String toString() {
        return "Uninitialized";
    }

    public UninitializedState(Object obj) {
        super(obj);
    }
}

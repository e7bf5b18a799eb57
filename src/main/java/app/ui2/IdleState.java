/*
 * Stateless CollectionState whose instances all compare equal, share hash 0 and print as
 * Idle(error=null).
 */
package app.ui2;

public final class IdleState implements CollectionState {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Idle(error=null)";
    }
}

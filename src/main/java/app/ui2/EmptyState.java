/*
 * Stateless CollectionState reached through a shared INSTANCE; equality stays Object's identity
 * check.
 */
package app.ui2;

public final class EmptyState implements CollectionState {
    public static final EmptyState INSTANCE = new EmptyState();
}

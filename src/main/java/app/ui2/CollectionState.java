/*
 * Marker interface with no members; EmptyState and IdleState implement it.
 */
package app.ui2;

public interface CollectionState {
}

/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package app.session.state;

public interface Marker2 {
}

/*
 * Empty abstract base with no members of its own.
 */
package app.core4;

public abstract class BaseMarker {
}

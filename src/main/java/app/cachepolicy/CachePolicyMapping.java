/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.cachepolicy;

public abstract class CachePolicyMapping {
}

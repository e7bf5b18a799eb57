/*
 * An empty final class with no members, usable only as a type.
 */
package app.location.descriptors;

public final class Placeholder {
}

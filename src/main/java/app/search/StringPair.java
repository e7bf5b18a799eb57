/*
 * Holds two mutable strings, with no methods or checks.
 */
package app.search;

public final class StringPair {
    public String second;
    public String first;
}

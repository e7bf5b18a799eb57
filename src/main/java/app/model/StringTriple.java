/*
 * Immutable holder for three strings; it defines no equality, hashing or text form of its own.
 */
package app.model;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

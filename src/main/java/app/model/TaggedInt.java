/*
 * Immutable pairing of a string tag with an int value.
 */
package app.model;

public final class TaggedInt {
    public final String tag;
    public final int value;

    public TaggedInt(String tag, int value) {
        super();
        this.tag = tag;
        this.value = value;
    }
}

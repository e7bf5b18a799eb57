/*
 * An immutable tag and encoding pair with value equality: equals, hashCode and toString all read
 * both fields.
 */
package app.account.ui;

import java.util.Objects;

/** A protobuf field property: the field's tag and how its integers are written. */
public final class FieldTagValue {
    public final int tag;
    public final Enum<?> intEncoding;

    public FieldTagValue(int tag, Enum<?> intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public boolean equals(Object other) {
        // The encoding is compared by identity, which suffices for enum constants; a null encoding
        // equals only another null.
        return other instanceof FieldTagValue && (((FieldTagValue) other).tag == tag) && ((FieldTagValue) other).intEncoding == intEncoding;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, intEncoding);
    }

    @Override
    public String toString() {
        return "FieldTagValue(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}

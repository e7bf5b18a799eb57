/*
 * An immutable tag and encoding pair built like FieldTagValue, but a separate type, so the two
 * never compare equal.
 */
package app.account.ui;

import java.util.Objects;

/** A protobuf field property: the field's tag and how its integers are written. */
public final class Registration {
    public final int tag;
    public final Enum<?> intEncoding;

    public Registration(int tag, Enum<?> intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Registration && (((Registration) other).tag == tag) && ((Registration) other).intEncoding == intEncoding;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes tag and hashes the enum, so equal pairs hash alike; a null encoding
        // contributes zero.
        return Objects.hash(tag, intEncoding);
    }

    @Override
    public String toString() {
        return "Registration(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}

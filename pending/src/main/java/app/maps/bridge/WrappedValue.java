/*
 * Wraps one ButtonTheme so that equality and hash code follow the wrapped value.
 */
package app.maps.bridge;

import java.util.Objects;

public final class WrappedValue implements ValueHolder {
    public final p5.ButtonTheme value;

    public WrappedValue(p5.ButtonTheme value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WrappedValue other = (WrappedValue) object;
        // Objects.equals treats two null themes as equal, and hashCode uses the same single field,
        // which keeps equals and hashCode consistent.
        return Objects.equals(value, other.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }
}

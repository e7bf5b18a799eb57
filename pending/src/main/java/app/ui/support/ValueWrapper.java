/*
 * Wraps the ContentSource from a dispatcher's payload, with equality and hashing based on that one
 * value.
 */
package app.ui.support;

import java.util.Arrays;

import dispatch2.ActionDispatcher;
import util.ObjectChecks;

public final class ValueWrapper {
    public final ContentSource value;

    public ValueWrapper(ActionDispatcher dispatcher) {
        // Throws ClassCastException if the payload is neither null nor a ContentSource.
        this.value = (ContentSource) dispatcher.payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper that = (ValueWrapper) other;
        return ObjectChecks.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one element yields 31 plus the value's hash, or 31 when it is null,
        // so equal values hash alike.
        return Arrays.hashCode(new Object[]{this.value});
    }
}

/*
 * Value type wrapping a map of values, with equality and hashing delegated to that map.
 */
package app.layout3;

import app.ui4.ValueHelpers;

import java.util.Map;

public final class OnValues implements ValuesEvent {
    public final Object values;

    public OnValues(Map map) {
        this.values = map;
    }

    @Override
    public final Map getValues() {
        return (Map) this.values;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another OnValues whose map is equal. A null map makes both equals and
            // hashCode throw.
            return (other instanceof OnValues) && this.values.equals(((OnValues) other).values);
        }
        return true;
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return ValueHelpers.concatWithObject("OnValues(values=", ")", this.values);
    }
}

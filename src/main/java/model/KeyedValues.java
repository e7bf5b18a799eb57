package model;

/** An entry that carries a collection of values, or null when it has none. */
public interface KeyedValues {
    Object getValues();
}

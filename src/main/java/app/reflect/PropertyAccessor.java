package app.reflect;

/**
 * Reads and writes the properties of a record by their index in its ClassDescriptor, without
 * reflection. A Java interface, so implementations may take the instance as nullable or not.
 */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object instance, int index);

    void __pika$PropertySet(Object instance, int index, Object value);
}

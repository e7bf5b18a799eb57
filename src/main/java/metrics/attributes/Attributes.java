package metrics.attributes;

/**
 * The attributes recorded with a measurement (key and value pairs); the no-op instruments discard them.
 */
public interface Attributes {
}

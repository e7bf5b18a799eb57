/*
 * A mutable holder for a float width and height plus an int count.
 */
package app.location.descriptors;

public final class Size2 {
    public float width;
    public float height;
    public int count;
}

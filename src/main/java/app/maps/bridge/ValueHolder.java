package app.maps.bridge;

/** A value wrapped for the session, compared by what it holds. */
public interface ValueHolder {
}

package callbacks;

/**
 * What a dialog view hears from its host; the first commit names no member of it.
 */
public interface ViewCallbacks {
}

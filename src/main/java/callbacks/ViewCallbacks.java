package callbacks;

/**
 * What a dialog view hears from its host; the app calls no member of it.
 */
public interface ViewCallbacks {
}

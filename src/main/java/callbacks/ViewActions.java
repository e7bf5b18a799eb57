package callbacks;

/**
 * What a dialog view offers its host; the app calls no member of it.
 */
public interface ViewActions {
}

package callbacks;

/**
 * What a dialog view offers its host; the first commit names no member of it.
 */
public interface ViewActions {
}

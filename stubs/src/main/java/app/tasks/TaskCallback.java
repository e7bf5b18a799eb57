/* Stand-in for Google Play services' task failure listener (outside code, renamed): told why a task failed. */
package app.tasks;

public interface TaskCallback {
    void onFailure(Exception exception);
}

/* Stand-in for Google Play services' task success listener (outside code, renamed): told a task's result. */
package app.tasks;

public interface TaskListener {
    void onSuccess(Object result);
}

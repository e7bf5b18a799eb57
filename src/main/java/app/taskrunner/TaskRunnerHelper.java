package app.taskrunner;

/** What `app.fragment.FragmentStateListener.onStateChanged` is handed beside the fragment manager; no file reads a member of it. */
public final class TaskRunnerHelper {
}

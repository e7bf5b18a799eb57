package app.fragment;

import androidx.fragment.app.Z_2;
import app.taskrunner.TaskRunnerHelper;

public abstract class FragmentStateListener {
	/**
	 * The single callback subclasses must implement. It receives the host and a TaskRunnerHelper.
	 */
	public abstract void onStateChanged(Z_2 host, TaskRunnerHelper helper);
}

/*
 * Callback base type whose one abstract method receives a FragmentManager and a TaskRunnerHelper.
 */
package app.fragment;

import androidx.fragment.app.FragmentManager;
import app.taskrunner.TaskRunnerHelper;

public abstract class FragmentStateListener {
	public abstract void onStateChanged(FragmentManager host, TaskRunnerHelper helper);
}

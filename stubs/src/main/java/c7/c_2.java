/*
 * Stand-in for Google Play services' continuation that drops a task's result (outside code,
 * minified names), used after a listener is removed.
 */
package c7;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Task<?>, Object> {
  public static final c_2 b = new c_2();

  @Override
  public Object invoke(Task<?> task) {
    return null;
  }
}

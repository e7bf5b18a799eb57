/* Stand-in for Google Play services' direct executor (outside code, minified names): runs each task at once. */
package X;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
  public static final b_2 c = new b_2();

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}

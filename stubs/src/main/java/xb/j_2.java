/* Stand-in for Google Play services' task executors (outside code, minified names): a runs on the main thread. */
package xb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
  public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

  private j_2() {
  }
}

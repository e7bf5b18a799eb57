/* Stand-in for R8's name of a Financial Connections model later than the served 20.32.0 (the partner auth pane's auth session), which dordevik.flow's continuations keep across a suspension; CancelHandler reads its boolean a(), whose work no file shows (abstract). */
package Gi;

public interface F0_2 {
    boolean a();
}

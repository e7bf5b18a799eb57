/* Stand-in for Google Play services' thread factory (outside code, minified names): makes a plain thread for each task, whatever the kind of pool it is made for. */
package X;

import java.util.concurrent.ThreadFactory;

public final class e_2 implements ThreadFactory {
    public e_2(int kind) {}

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}

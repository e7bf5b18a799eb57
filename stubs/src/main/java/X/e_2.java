/* Stand-in for Google Play services' thread factory (outside code, minified names): makes a plain thread for each task; kind tells its users apart. */
package X;

import java.util.concurrent.ThreadFactory;

public final class e_2 implements ThreadFactory {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}

package Gc;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start (Guava's immediate future, which Guava keeps to its own
 * package): get gives the value at once, listeners run as they are added.
 */
public final class DoneFuture<V> implements ListenableFuture<V> {
    /** Done with no value, for a result that is queued without real work. */
    public static final DoneFuture<Object> EMPTY = new DoneFuture<>(null);

    private final V value;

    public DoneFuture(V value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }
}

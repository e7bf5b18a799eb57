/*
 * Supplies one shared, already-completed empty future. CommandRunnable queues it for command 27
 * after running that command's step directly.
 */
package app.maps.bridge;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyResultSupplier implements ResultSupplier {
    @Override
    public final ListenableFuture run() {
        return Gc.DoneFuture.EMPTY;
    }
}

package app.maps.bridge;

/**
 * Returns the same Gc.DoneFuture.EMPTY on every call. This serves where a result is queued without
 * real work.
 */
public final class EmptyResultSupplier implements ResultSupplier {
    @Override
    public final Gc.ResultFuture run() {
        return Gc.DoneFuture.EMPTY;
    }
}

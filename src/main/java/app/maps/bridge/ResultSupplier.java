package app.maps.bridge;

import com.google.common.util.concurrent.ListenableFuture;

/** A queued command's work: run starts it and gives the future of its result. */
public interface ResultSupplier {
    ListenableFuture run();
}

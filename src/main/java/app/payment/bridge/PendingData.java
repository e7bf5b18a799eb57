package app.payment.bridge;

/** The pending data parcel.creators.StateHolder keeps until it is handled. */
public interface PendingData {
}

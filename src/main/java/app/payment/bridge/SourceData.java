package app.payment.bridge;

/** The data parcel.creators.SourceState carries. */
public interface SourceData {
}

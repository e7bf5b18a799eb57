package parcel.creators;

/** The listener StateHolder is made with. */
public interface RegistrationMode {
}

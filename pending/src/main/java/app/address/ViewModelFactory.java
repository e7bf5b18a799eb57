package app.address;

/**
 * Creates the AddressViewModel for modelClass using the supplied extras.
 */
public interface ViewModelFactory {
    AddressViewModel createViewModel(Class modelClass, U3.d_2 extras);
}

/*
 * Factory contract that builds an AddressViewModel from a model class and mutable creation extras.
 */
package app.address;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

public interface ViewModelFactory {
    AddressViewModel createViewModel(Class modelClass, MutableCreationExtras extras);
}

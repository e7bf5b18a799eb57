/*
 * Owns the autocomplete result launcher and a map of pending results, which starts empty.
 * registerLaunchers must run before autocompleteLauncher is read: it registers
 * AutocompleteContract with a ResultHandler that points back here, stores the launcher, then
 * attaches a lifecycle observer holding this instance to the second activity.
 */
package app.address;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;

import app.launchers.ResultHandler;
import app.payment.AutocompleteLifecycleObserver;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import java.util.LinkedHashMap;

public final class AutocompleteLauncher {

    public final RegistrationMode owner;
    public ActivityResultLauncher autocompleteLauncher;
    public final LinkedHashMap pendingResults;

    public AutocompleteLauncher(RegistrationMode owner) {
        this.owner = owner;
        pendingResults = new LinkedHashMap();
    }

    public final void registerLaunchers(ComponentActivity activity, ComponentActivity lifecycleOwner) {
        ActivityResultLauncher config = activity.registerForActivityResult(
                AutocompleteContract.a, new ResultHandler(18, this));

        autocompleteLauncher = config;
        lifecycleOwner.getLifecycle().addObserver(new AutocompleteLifecycleObserver(7, this));
    }
}

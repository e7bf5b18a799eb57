/*
 * Serves several fixed values from one Factory class: the integer kind is chosen at construction
 * and get() switches on it on every call. Some branches return shared constants or singletons,
 * while kind 3 builds a new object each time. Kinds with no case of their own fall to the default
 * branch.
 */
package paymentsheet.di;

import app.coroutines.core.Dispatchers;
import app.coroutines.dispatch.BaseDispatcher;
import app.coroutines.dispatch.SharedDispatcher;

import app.inject.Factory;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import app.collections.SetUtils;

import app.account.ui.UseCaseValidator;

import app.address.AddressDefaults;
import app.address.AutocompleteLauncher;

import checkout.flow.FlowMode;

import app.locale.LocaleList;

import java.util.Locale;
import java.util.Set;

public final class FactoryProvider implements Factory {

    public final int kind;

    public FactoryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Locale locale = null;
        LocaleList localesFromPlatform;
        switch (kind) {
            // Kind 0 (Providers.NONE) produces null, so anything fed by it must accept a null
            // value.
            case 0:
                return null;
            case 1:
                BaseDispatcher mainDispatcher = Dispatchers.MAIN;
                SharedDispatcher sharedDispatcher = SharedDispatcher.INSTANCE;
                UseCaseValidator.validate(sharedDispatcher);
                return sharedDispatcher;
            case 2:
                return Boolean.TRUE;
            case 3:
                // Builds a new launcher on every get(); one shared launcher needs a caching
                // wrapper around this factory.
                return new AutocompleteLauncher(AddressDefaults.DEFAULT);
            case 4:
                FlowMode flowMode = FlowMode.DEFAULT;
                UseCaseValidator.validate(flowMode);
                return flowMode;
            case 5:
                EventReporter$Mode mode = EventReporter$Mode.Custom;
                UseCaseValidator.validate(mode);
                return mode;
            case 6:
                // Reads the platform's default locale list and takes its first entry. An empty
                // list is turned into null first, so get() returns null instead of reading index 0
                // of an empty list.
                localesFromPlatform = LocaleList.getDefault();
                if (localesFromPlatform.isEmpty()) {
                    localesFromPlatform = null;
                }
                return localesFromPlatform != null ? localesFromPlatform.get(0) : locale;
            case 7:
                // Produces a set holding the single name "PaymentSheet".
                return (Set) SetUtils.createSet("PaymentSheet");
            // Every unmatched kind lands here, including 8 (Providers.DISABLED), and yields
            // Boolean.FALSE.
            default:
                return Boolean.FALSE;
        }
    }
}

/*
 * Builds a fresh ScreenController on every get call from thirteen inputs held as fields. Eleven
 * are resolved through get at call time, while lifecycleOwnerRef and savedStateRef are read
 * directly from their value field. Nothing is cached between calls, so each call queries every
 * provider again.
 */
package app.wiring2;

import app.payment.PaymentRequest;
import app.errors.ErrorReporter;
import app.payments2.AuthStore;
import app.result.ResultLauncher;
import app.runtime.RuntimeScope;
import app.storage.StorageState;
import di.FixedValue;
import di.ValueFactory;
import di.ValueProvider;
import payment.sheet.Event;
import parcel.creators.PaymentSheetDto;
import app.events.EventDispatcher2;

/* Resolves every dependency and creates a new ScreenController. */
public final class ScreenStateProvider implements ValueFactory {
    public final FixedValue lifecycleOwnerRef;

    public final FixedValue savedStateRef;

    public final ValueProvider settingsProvider;

    public final ValueProvider authRepository;

    public final ValueProvider sessionSource;

    public final ValueProvider localeSource;

    public final ValueProvider stateHolder;

    public final ValueProvider configProvider;

    public final ValueProvider networkState;

    public final ValueProvider storageProvider;

    public final ValueProvider pendingHolder;

    public final ValueProvider imageCache;

    public final ValueProvider scopeProvider;

    /**
     * Parameter order differs from both the field order and the ScreenController argument order,
     * so callers must follow this signature rather than the field list. sessionSource and
     * configProvider arrive as FixedValue but are stored as ValueProvider.
     */
    public ScreenStateProvider(final FixedValue sessionSource, final ValueProvider settingsProvider, final FixedValue configProvider, final ValueProvider localeSource, final ValueProvider stateHolder, final ValueProvider networkState, final ValueProvider imageCache, final ValueProvider authRepository, final ValueProvider storageProvider, final FixedValue lifecycleOwnerRef, final FixedValue savedStateRef, final ValueProvider scopeProvider, final ValueProvider pendingHolder) {
        this.sessionSource = sessionSource;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.localeSource = localeSource;
        this.stateHolder = stateHolder;
        this.networkState = networkState;
        this.imageCache = imageCache;
        this.authRepository = authRepository;
        this.storageProvider = storageProvider;
        this.lifecycleOwnerRef = lifecycleOwnerRef;
        this.savedStateRef = savedStateRef;
        this.scopeProvider = scopeProvider;
        this.pendingHolder = pendingHolder;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the providers are queried in
        // ScreenController's parameter order; each cast throws ClassCastException if a provider
        // yields some other type.
        return new ScreenController((Event) this.sessionSource.get(), (PaymentRequest) this.settingsProvider.get(), (PaymentSheetDto) this.configProvider.get(), (ErrorReporter) this.localeSource.get(), (ScreenViewModel) this.stateHolder.get(), (NetworkState) this.networkState.get(), (EventDispatcher2) this.imageCache.get(), (AuthStore) this.authRepository.get(), (StorageState) this.storageProvider.get(), (androidx.lifecycle.F_2) this.lifecycleOwnerRef.value, (ResultLauncher) this.savedStateRef.value, (RuntimeScope) this.scopeProvider.get(), (PendingRequest) this.pendingHolder.get());
    }
}

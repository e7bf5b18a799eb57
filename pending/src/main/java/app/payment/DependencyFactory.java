/*
 * Dependency provider whose get() returns a different object chosen by an integer id fixed at
 * construction. Several ids yield the same thing: 7 and 12 give the IO scheduler, 8, 14, 26 and 27
 * the default SDK logger, 20 and 22 a main-thread coroutine scope, and 6 and 10 the
 * "CustomerSheet" set. The constructor that takes a ModuleConfig does not read it and always
 * selects id 27. Any id outside 0 to 28 falls through to a new VerificationState.
 */
package app.payment;

import app.account.ui.ProvisionChecks;
import app.analytics.AnalyticsDefaults;
import app.cardformat.CardFormatter;
import app.cards.CardRules;
import app.collections.SetUtils;
import app.concurrent.DispatcherHolder;
import app.concurrent.ScopeFactory;
import app.concurrent.dispatch.MainDispatcher;
import app.concurrent.main.MainDispatcherLoader;
import app.concurrent.scheduler.DefaultScheduler;
import app.concurrent.scheduler.IoScheduler;
import app.config.Configuration;
import app.customer.CustomerRepository;
import app.embedded.EmbeddedCoordinator;
import app.embedded.form.FormFactory;
import app.embedded.source.DefaultSource;
import app.flags.FeatureFlags;
import app.inject.InstanceProvider;
import app.logging.SdkLogger;
import app.modules.ModuleConfig;
import app.result.ResultMode;
import app.sheet.input.InputOptions;
import app.sheet.input.InputSession;
import app.verification.VerificationState;
import app.wiring2.FormRegistry;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.Set;

import ui.scroll.ScrollSpec;

public final class DependencyFactory implements InstanceProvider {
    /**
     * Selects the branch of get(); it never changes after construction.
     */
    public final int $r8$classId;

    public DependencyFactory(int $r8$classId) {
        this.$r8$classId = $r8$classId;
    }

    /**
     * The ModuleConfig argument is not read; this instance always provides the logger of case 27.
     */
    public DependencyFactory(ModuleConfig moduleConfig) {
        this.$r8$classId = 27;
    }

    /**
     * The id is checked again on every call, so cases that construct objects return a new instance
     * each time, while the others hand back shared static values.
     */
    @Override  // InstanceProvider
    public final Object get() {
        switch(this.$r8$classId) {
            case 0: {
                return new ScreenRuleHolder(DefaultScreenRule.INSTANCE);
            }
            case 1: {
                return new EmbeddedCoordinator(DefaultSource.INSTANCE);
            }
            case 2: {
                // The form factory gets a fresh formatter of its own together with the shared
                // default card rules.
                CardFormatter formatter = new CardFormatter();
                CardRules rules = CardRules.DEFAULT;
                return new FormFactory(formatter, rules);
            }
            case 3: {
                return new CardFormatter();
            }
            case 4: {
                return new ScrollSpec(12);
            }
            case 5: {
                return Boolean.FALSE;
            }
            case 6: {
                // Cases 6 and 10 return a one-element set naming the customer sheet; case 17
                // returns one naming the embedded payment element.
                return (Set)SetUtils.setOf("CustomerSheet");
            }
            case 7: {
                // Reads DispatcherHolder.DEFAULT first, then null-checks and returns the IO
                // scheduler; case 12 is identical.
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                IoScheduler ioScheduler = IoScheduler.INSTANCE;
                ProvisionChecks.checkNotNull(ioScheduler);
                return ioScheduler;
            }
            case 8: {
                // The same default logger is returned here and in cases 14, 26 and 27, each after
                // a null check.
                SdkLogger logger = SdkLogger.DEFAULT;
                ProvisionChecks.checkNotNull(logger);
                return logger;
            }
            case 9: {
                // The flag source is queried, but the branch tests the constant FALSE, so this
                // case returns ResultMode.DISABLED.
                FeatureFlags.flagSource.get();
                return Boolean.FALSE.booleanValue() ? ResultMode.ENABLED : ResultMode.DISABLED;
            }
            case 10: {
                return (Set)SetUtils.setOf("CustomerSheet");
            }
            case 11: {
                return Boolean.FALSE;
            }
            case 12: {
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                IoScheduler ioScheduler = IoScheduler.INSTANCE;
                ProvisionChecks.checkNotNull(ioScheduler);
                return ioScheduler;
            }
            case 13: {
                return Boolean.TRUE;
            }
            case 14: {
                SdkLogger logger = SdkLogger.DEFAULT;
                ProvisionChecks.checkNotNull(logger);
                return logger;
            }
            case 15: {
                return Boolean.FALSE;
            }
            case 16: {
                // Supplies the embedded mode for event reporting, after a null check.
                EventReporter$Mode mode = EventReporter$Mode.Embedded;
                ProvisionChecks.checkNotNull(mode);
                return mode;
            }
            case 17: {
                return (Set)SetUtils.setOf("EmbeddedPaymentElement");
            }
            case 18: {
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                // Returns the main dispatcher loaded by MainDispatcherLoader, null-checked before
                // it is handed out.
                MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                ProvisionChecks.checkNotNull(mainDispatcher);
                return mainDispatcher;
            }
            case 19: {
                return new FormRegistry();
            }
            case 20: {
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                // Cases 20 and 22 each create a new scope bound to the main dispatcher, so two
                // get() calls never share a scope.
                return ScopeFactory.create(MainDispatcherLoader.dispatcher);
            }
            case 21: {
                return AnalyticsDefaults.INSTANCE;
            }
            case 22: {
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                return ScopeFactory.create(MainDispatcherLoader.dispatcher);
            }
            case 23: {
                InputOptions options = new InputOptions();
                // Input options are handed out with enabled already set to true.
                options.enabled = true;
                return options;
            }
            case 24: {
                return new InputSession();
            }
            case 25: {
                return new CustomerRepository();
            }
            case 26: {
                SdkLogger logger = SdkLogger.DEFAULT;
                ProvisionChecks.checkNotNull(logger);
                return logger;
            }
            case 27: {
                SdkLogger logger = SdkLogger.DEFAULT;
                ProvisionChecks.checkNotNull(logger);
                return logger;
            }
            case 28: {
                // Falls back to the default configuration when no current one is set, then
                // null-checks the chosen value.
                Configuration configuration = Configuration.current;
                if(configuration == null) {
                    configuration = Configuration.DEFAULT;
                }
                ProvisionChecks.checkNotNull(configuration);
                return configuration;
            }
            default: {
                // Reached for every id outside 0 to 28, including negative ones.
                return new VerificationState();
            }
        }
    }
}

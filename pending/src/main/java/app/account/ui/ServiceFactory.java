/*
 * Builds one of five services from an argument object, chosen by the variant fixed at
 * construction: 0 gives a LogTransportService, 1 an AssetService, 2 a BarcodeScanner, 3 an
 * MlKitLoggingService, and any other value a ReactService. Each branch casts the argument to the
 * settings type its service needs and reads that service's KEY. It then takes the context and the
 * Dependencies entry from the ServiceRegistry singleton and passes them, with the settings, to the
 * service's constructor. The context is read from the registry twice per call: once for the
 * settings object and once for the service.
 */
package app.account.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

import app.player.PlayerAdapter;

import app.ui.support.BarcodeScanner;
import app.ui.support.BarcodeScannerConfig;
import app.ui.support.EventSinkGroup;

import app.bridge7.ReactInitializer;
import app.bridge7.ReactService;
import app.bridge7.ReactSettings;

import app.assets.AssetRequest;
import app.assets.AssetService;
import app.registry.Dependencies;
import app.registry.ServiceRegistry;
import app.stubs.DummyOptionalModule;
import app.core4.LoggingServiceOptions;
import app.core4.MlKitLoggingService;
import app.core4.MlKitLoggingSettings;
import app.transport.TransportRuntime;
import app.transport.destination.PriorityMapping;
import app.transport.model.Encoding;

public final class ServiceFactory extends PlayerAdapter {
    /**
     * Any value outside 0 to 3, negatives included, falls through to the ReactService branch.
     */
    public final int variant;

    @Override
    public final Object createValue(Object args) {
        switch(this.variant) {
            case 0: {

                // If args is not an MlKitLoggingOptions, the cast throws ClassCastException; every
                // other branch holds the same rule for its own settings type.
                MlKitLoggingOptions options = (MlKitLoggingOptions) args;

                // Reading the key makes sure the service class is initialised first.
                Object key = LogTransportService.KEY;
                ServiceRegistry registry = ServiceRegistry.getInstance();


                ServiceRegistry current = ServiceRegistry.getInstance();

                Context ctx = current.getContext();

                // The service is given this config object built from the context and options, not
                // the raw options.
                LogTransportConfig settings = new LogTransportConfig(ctx, options);

                return new LogTransportService(registry.getContext(), (Dependencies) registry.get(Dependencies.class), settings);
            }
            case 1: {

                AssetRequest request = (AssetRequest) args;

                Object key = AssetService.KEY;

                ServiceRegistry registry = ServiceRegistry.getInstance();

                ServiceRegistry current = ServiceRegistry.getInstance();

                Context ctx = current.getContext();


                ArrayList modules = new ArrayList();

                DummyOptionalModule module = new DummyOptionalModule();

                modules.add(module);

                PriorityMapping mapping = PriorityMapping.DEFAULT;

                // The transport runtime is initialised with the registry's context before the
                // AssetService is constructed.
                TransportRuntime.initialize(ctx);

                TransportRuntime runtime = TransportRuntime.getInstance();

                runtime.newFactory(mapping);

                Set supported = PriorityMapping.SUPPORTED;

                Encoding json = new Encoding("json");

                supported.contains(json);


                return new AssetService(registry.getContext(), (Dependencies) registry.get(Dependencies.class));
            }
            case 2: {
                BarcodeScannerConfig config = (BarcodeScannerConfig) args;

                Object key = BarcodeScanner.KEY;

                ServiceRegistry registry = ServiceRegistry.getInstance();


                ServiceRegistry current = ServiceRegistry.getInstance();

                Context ctx = current.getContext();


                // The scanner is given an EventSinkGroup built from the same context and config,
                // and also the config's package name as a separate argument.
                EventSinkGroup emitter = new EventSinkGroup(ctx, config);

                String pkg = config.packageName;

                return new BarcodeScanner(registry.getContext(), (Dependencies) registry.get(Dependencies.class), emitter, pkg);
            }
            case 3: {

                LoggingServiceOptions options = (LoggingServiceOptions) args;

                Object key = MlKitLoggingService.KEY;

                ServiceRegistry registry = ServiceRegistry.getInstance();

                ServiceRegistry current = ServiceRegistry.getInstance();

                Context ctx = current.getContext();

                // Follows the same steps as case 0, using the core4 logging types.
                MlKitLoggingSettings settings = new MlKitLoggingSettings(ctx, options);


                return new MlKitLoggingService(registry.getContext(), (Dependencies) registry.get(Dependencies.class), settings);
            }
        }

        // Reached for every variant not returned above, so args must be a ReactSettings here.
        ReactSettings settings = (ReactSettings) args;

        Object key = ReactService.KEY;

        ServiceRegistry registry = ServiceRegistry.getInstance();

        ServiceRegistry current = ServiceRegistry.getInstance();

        Context ctx = current.getContext();

        ReactInitializer resources = new ReactInitializer(ctx, settings);

        // The settings name is passed to ReactService apart from the ReactInitializer built from
        // the same settings.
        String name = settings.name;

        return new ReactService(registry.getContext(), (Dependencies) registry.get(Dependencies.class), resources, name);
    }

    /**
     * The superclass is always given 1, whatever the variant.
     */
    public ServiceFactory(int variant) {
        super(1);
        this.variant = variant;
    }
}

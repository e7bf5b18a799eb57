/*
 * Stand-in for React Native's ReactHost (React Native host). No JS engine runs on this JVM: start()
 * creates the React context, registers the app's Expo modules in a module registry, has the bundle
 * loader hand over its bundle, logs the bundle markers and tells each instance listener that the
 * context is ready, once.
 */
package reacthost;

import android.content.Context;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactHost {
    public final Context context;
    public final JSBundleLoader jsBundleLoader;
    public final u8.t_2 jsRuntimeFactory;
    private final List<u8.m> listeners = new CopyOnWriteArrayList<>();
    private ReactContext currentReactContext;
    private String loadedBundle;
    private expo.modules.kotlin.ModuleRegistry moduleRegistry;

    public ReactHost(Context context, JSBundleLoader jsBundleLoader, u8.t_2 jsRuntimeFactory) {
        this.context = context;
        this.jsBundleLoader = jsBundleLoader;
        this.jsRuntimeFactory = jsRuntimeFactory;
    }

    public void addReactInstanceEventListener(u8.m listener) {
        listeners.add(listener);
    }

    public synchronized ReactContext start() {
        if (currentReactContext == null) {
            ReactContext reactContext = new com.facebook.react.bridge.ReactApplicationContext(context);
            moduleRegistry = new expo.modules.kotlin.ModuleRegistry(reactContext);
            for (expo.modules.kotlin.services.Service service : dispatcher.ListenerFactory.services(reactContext)) {
                moduleRegistry.getAppContext().j.register(service);
            }
            for (Class<? extends bo.a_2> moduleClass : dispatcher.ListenerFactory.moduleClasses()) {
                moduleRegistry.register(moduleClass);
            }
            ReactMarker.logMarker(ReactMarkerConstants.RUN_JS_BUNDLE_START);
            loadedBundle = jsBundleLoader.loadScript(url -> kotlin.Unit.INSTANCE);
            ReactMarker.logMarker(ReactMarkerConstants.RUN_JS_BUNDLE_END);
            currentReactContext = reactContext;
            for (u8.m listener : listeners) {
                listener.onReactContextInitialized(reactContext);
            }
        }
        return currentReactContext;
    }

    public synchronized ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    /** The registry JavaScript calls the app's modules through, once the host started. */
    public synchronized expo.modules.kotlin.ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public synchronized String getLoadedBundle() {
        return loadedBundle;
    }
}

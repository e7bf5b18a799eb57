/*
 * Stand-in for React Native's ReactHost (React Native host). No JS engine runs on this JVM: start()
 * creates the React context, registers the app's Expo modules in a module registry and the native
 * modules of its React Native packages by name, gives the packages to the app's view manager
 * registry (com.google.firebase.messaging.u_2, kind 20), has the bundle
 * loader hand over its bundle, logs the bundle markers and tells each instance listener that the
 * context is ready, once. The activity in front (onHostResume, until its onHostDestroy) becomes the
 * app context's current activity, and an activity's results go to the registry's modules.
 */
package reacthost;

import android.content.Context;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactHost {
    public final Context context;
    public final JSBundleLoader jsBundleLoader;
    public final u8.t_2 jsRuntimeFactory;
    private final List<u8.m> listeners = new CopyOnWriteArrayList<>();
    private ReactContext currentReactContext;
    private String loadedBundle;
    private expo.modules.kotlin.ModuleRegistry moduleRegistry;
    private final List<app.react.PackageProvider> packages;
    private final Map<String, com.facebook.react.bridge.NativeModule> nativeModules = new LinkedHashMap<>();
    private com.google.firebase.messaging.u_2 viewManagers;

    public ReactHost(Context context, JSBundleLoader jsBundleLoader, u8.t_2 jsRuntimeFactory, List<app.react.PackageProvider> packages) {
        this.context = context;
        this.jsBundleLoader = jsBundleLoader;
        this.jsRuntimeFactory = jsRuntimeFactory;
        this.packages = packages;
    }

    public void addReactInstanceEventListener(u8.m listener) {
        listeners.add(listener);
    }

    public synchronized ReactContext start() {
        if (currentReactContext == null) {
            com.facebook.react.bridge.ReactApplicationContext reactContext = new com.facebook.react.bridge.ReactApplicationContext(context);
            moduleRegistry = new expo.modules.kotlin.ModuleRegistry(reactContext);
            for (expo.modules.kotlin.services.Service service : dispatcher.ListenerFactory.services(reactContext)) {
                moduleRegistry.getAppContext().j.register(service);
            }
            for (Class<? extends bo.a_2> moduleClass : dispatcher.ListenerFactory.moduleClasses()) {
                moduleRegistry.register(moduleClass);
            }
            for (app.react.PackageProvider reactPackage : packages) {
                for (Object module : reactPackage.createNativeModules(reactContext)) {
                    nativeModules.put(((com.facebook.react.bridge.NativeModule) module).getName(), (com.facebook.react.bridge.NativeModule) module);
                }
            }
            viewManagers = new com.google.firebase.messaging.u_2(new ArrayList<>(packages), reactContext);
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

    /** A native module of the host's React Native packages, by its name, once the host started. */
    public synchronized com.facebook.react.bridge.NativeModule getNativeModule(String name) {
        return nativeModules.get(name);
    }

    public synchronized List<String> getNativeModuleNames() {
        return new ArrayList<>(nativeModules.keySet());
    }

    /** The names of the view managers of the host's React Native packages, once the host started. */
    public synchronized List<String> getViewManagerNames() {
        return viewManagers == null ? new ArrayList<>() : new ArrayList<>(viewManagers.y());
    }

    /** The view manager of that name from the host's React Native packages, once the host started. */
    public synchronized com.facebook.react.uimanager.ViewManager<?, ?> getViewManager(String name) {
        return viewManagers == null ? null : viewManagers.x(name);
    }

    /** The activity came to the front: the modules start their activities from it. */
    public synchronized void onHostResume(android.app.Activity activity) {
        moduleRegistry.getAppContext().setCurrentActivity(activity);
    }

    /** The activity is destroyed: it is no longer the current activity. */
    public synchronized void onHostDestroy(android.app.Activity activity) {
        if (moduleRegistry.getAppContext().getCurrentActivity() == activity) {
            moduleRegistry.getAppContext().setCurrentActivity(null);
        }
    }

    /** An activity's result, handed to every module's OnActivityResult. */
    public synchronized void onActivityResult(android.app.Activity activity, int requestCode, int resultCode, android.content.Intent data) {
        moduleRegistry.onActivityResult(activity, requestCode, resultCode, data);
    }

    public synchronized String getLoadedBundle() {
        return loadedBundle;
    }
}

/*
 * Supplies React Native module info for one module, chosen by kind. Kind 0 gives OneSignal and 1
 * gives RNMapsAirModule. Kind 2 gives AsyncStorage, whose info is read from its @ReactModule
 * annotation. Any other value gives RNGetRandomValues. Each call builds a new single-entry map
 * keyed by the module name.
 */
package app.onesignal;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import java.util.HashMap;
import java.util.Map;

public final class ReactModuleProvider implements ReactModuleInfoProvider {
    public final int kind;

    public ReactModuleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Map getReactModuleInfos() {
        switch (this.kind) {
            case 0:
                HashMap oneSignalInfos = new HashMap<>();
                // For the literal branches the key, module name and class name are all the same
                // string.
                oneSignalInfos.put("OneSignal", new ReactModuleInfo("OneSignal", false, false, "OneSignal", true));
                return oneSignalInfos;
            case 1:
                HashMap mapsInfos = new HashMap<>();
                mapsInfos.put("RNMapsAirModule", new ReactModuleInfo("RNMapsAirModule", false, false, "RNMapsAirModule", true));
                return mapsInfos;
            case 2:
                HashMap asyncStorageInfos = new HashMap<>();
                Class[] moduleClasses = {AsyncStorageModule.class};
                Class moduleClass = moduleClasses[0];
                // If the class carried no @ReactModule, getAnnotation would return null and name()
                // would throw.
                ReactModule annotation = (ReactModule) moduleClass.getAnnotation(ReactModule.class);
                String key = annotation.name();
                String moduleName = annotation.name();
                String className = moduleClass.getName();
                boolean canOverrideExistingModule = annotation.canOverrideExistingModule();
                boolean needsEagerInit = annotation.needsEagerInit();
                // Both calls are made but their results are not passed on; the constructor below
                // takes only name, class name and two flags.
                annotation.hasConstants();
                annotation.isCxxModule();
                // The map key and module name both come from annotation.name(), so they always
                // match.
                asyncStorageInfos.put(key, new ReactModuleInfo(moduleName, canOverrideExistingModule, className, needsEagerInit));
                return asyncStorageInfos;
            // Any kind other than 0, 1 or 2, negatives included, yields this module.
            default:
                HashMap randomValuesInfos = new HashMap<>();
                randomValuesInfos.put("RNGetRandomValues", new ReactModuleInfo("RNGetRandomValues", false, false, "RNGetRandomValues", true));
                return randomValuesInfos;
        }
    }
}

/*
 * Each instance hands React Native the native modules or the view managers of one library, chosen
 * by the variant passed to its constructor. createNativeModules and createViewManagers switch on
 * the same variant, and no variant returns entries from both methods.
 */
package app.inappupdate;

import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.learnium.RNDeviceInfo.RNDeviceModule;
import com.reactlibrary.rnwifi.RNWifiModule;
import com.reactnativecommunity.picker.ReactDialogPickerManager;
import com.reactnativecommunity.picker.ReactDropdownPickerManager;
import com.reactnativevolumemanager.VolumeManagerModule;
import com.reactnativevolumemanager.VolumeManagerSilentListenerModule;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.reactnative.maskedview.RNCMaskedViewManager;

import app.react.PackageProvider;

/**
 * React Native package that registers the native modules and view managers of one bundled library,
 * selected by {@code variant}.
 */
public final class ModulePackage implements PackageProvider {
    public final int variant;

    public ModulePackage(int variant) {
        this.variant = variant;
    }

    @Override
    public final List createNativeModules(ReactApplicationContext reactApplicationContext) {
        // Variant 0 gives the in-app updates module, 2 device info, 3 Wi-Fi, and 5 both volume
        // manager modules. Variants 1 and 4 have none here. Any other value, negative ones
        // included, gives the TCP socket module.
        switch (this.variant) {
            case 0:
                ArrayList arrayList = new ArrayList();
                arrayList.add(new SpReactNativeInAppUpdatesModule(reactApplicationContext));
                return arrayList;
            case 1:
            case 4:
                // Collections.EMPTY_LIST and the Arrays.asList result can't grow, unlike the
                // ArrayList branches, so adding to them throws UnsupportedOperationException.
                return Collections.EMPTY_LIST;
            case 2:
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(new RNDeviceModule(reactApplicationContext));
                return arrayList2;
            case 3:
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(new RNWifiModule(reactApplicationContext));
                return arrayList3;
            case 5:
                ArrayList arrayList4 = new ArrayList();
                arrayList4.add(new VolumeManagerModule(reactApplicationContext));
                arrayList4.add(new VolumeManagerSilentListenerModule(reactApplicationContext));
                return arrayList4;
            default:
                return Arrays.asList(new NativeModule[]{new TcpSocketModule(reactApplicationContext)});
        }
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactApplicationContext) {
        // Only variant 1 (masked view) and variant 4 (dialog and dropdown pickers) return view
        // managers. These are exactly the variants that return no native modules.
        switch (this.variant) {
            case 0:
            case 2:
            case 3:
            case 5:
                return Collections.EMPTY_LIST;
            case 1:
                return Arrays.asList(new ViewManager[]{new RNCMaskedViewManager()});
            case 4:
                ArrayList arrayList = new ArrayList();
                arrayList.add(new ReactDialogPickerManager());
                arrayList.add(new ReactDropdownPickerManager());
                return arrayList;
            default:
                return Collections.EMPTY_LIST;
        }
    }
}

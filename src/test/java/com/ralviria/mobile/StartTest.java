/*
 * Walks the app start through assertions, in the order the runtime produces the state. First it
 * checks what application creation left behind: the feature-flag provider kind, the WebP and
 * edge-to-edge switches, the loaded native libraries and the lifecycle listeners. MainActivity is
 * then only created, so the splash keep condition still holds frames back while the React
 * delegate, bundle, module registry and view managers are checked. Only after the activity is
 * driven to visible and the main looper idles do content and frames appear. A result for request
 * code 77 must reach the screen recorder's waiting callback, and back press must finish the
 * activity.
 */
package com.ralviria.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;
import com.jalderix.nitro.nitroscreenrecorder.NitroScreenRecorder;

import app.dorlano.ExpoModulesProvider;
import dorlano.ButtonTheme;
import fabric.MainActivityDelegate;
import featureflags.FeatureFlagOverride;
import handler.ViewHandler;
import startup.StartupState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start as Android runs it: the application is created, then the main activity is set up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsTheApplicationAndShowsTheMainActivity() {
        // Robolectric creates the application before the test body runs, so everything read from
        // here to the activity build is state its onCreate has already left.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The cast fails the test with a ClassCastException if React Native's feature flags use
        // any other provider type.
        FeatureFlagOverride flags = (FeatureFlagOverride) ReactNativeFeatureFlagsCxxInterop.getProvider();
        assertEquals("stable release level picks the stable flag set", 1, flags.getKind());
        assertTrue(webp.WebpConfig.enabled);
        assertTrue(WindowUtilKt.isEdgeToEdgeFeatureFlagOn());
        // SoLoader's loaded set must hold both library names; loading either one is not enough.
        assertTrue(SoLoader.loadedLibraries().contains("reactnative"));
        assertTrue(SoLoader.loadedLibraries().contains("appmodules"));
        assertNotNull(dispatcher.ApplicationLifecycleHolder.getListeners());

        // The flag is static, so it is cleared first; the later true can then come only from this
        // activity's start.
        StartupState.setContentAppeared(false);
        // Only create() runs here, so the activity is not yet resumed and content cannot have
        // appeared while the splash checks below run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        TypedValue background = new TypedValue();
        // With resolveRefs true the attribute resolves to a resource id; comparing it to the
        // splash color tells whether the theme was swapped during onCreate.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertFalse("the post-splash theme replaced the splash theme", background.resourceId == R.color.splashscreen_background);
        ViewHandler condition = (ViewHandler) StartupState.getSplashScreen().getImpl().getCondition();
        assertEquals(400L, condition.getDuration());
        View content = activity.findViewById(android.R.id.content);
        // dispatchOnPreDraw returns true when a pre-draw listener cancels the draw, so true here
        // means the splash listener is holding the frame.
        assertTrue("frames wait while the splash is kept", content.getViewTreeObserver().dispatchOnPreDraw());

        // The delegate field of the ButtonTheme returned by getReactDelegate must be a
        // MainActivityDelegate for the Fabric check.
        MainActivityDelegate delegate = (MainActivityDelegate) ((ButtonTheme) activity.getReactDelegate()).delegate;
        assertTrue(delegate.fabricEnabled);
        assertEquals("assets://index.android.bundle", app.getReactHost().getLoadedBundle());
        java.util.List<String> modules = app.getReactHost().getModuleRegistry().getModuleNames();
        for (String name : new String[]{"AmapPlaces", "VoiceCapture", "LiveActivity", "PaddleOcr", "ExpoLocation", "ExpoMediaLibrary", "ExpoDocumentPicker"}) {
            assertTrue(name + " is registered at the start", modules.contains(name));
        }
        // The names above prove presence; this count proves nothing is missing or extra. With
        // seven provider classes, for example, the registry must hold exactly seven names.
        assertEquals("every module class of the provider is registered", new ExpoModulesProvider().getModulesMap().size(), modules.size());
        java.util.List<String> nativeModules = app.getReactHost().getNativeModuleNames();
        for (String name : new String[]{"SpReactNativeInAppUpdates", "RNDeviceInfo", "WifiManager", "VolumeManager", "VolumeManagerSilentListener", "TcpSockets", "OneSignal"}) {
            // The failure message includes the whole list, so a missing name shows what was
            // registered instead.
            assertTrue(name + " is made by its React Native package: " + nativeModules, nativeModules.contains(name));
        }
        for (String name : new String[]{"RNCMaskedView", "RNCAndroidDialogPicker", "RNCAndroidDropdownPicker"}) {
            assertTrue(name + " is made by its React Native package", app.getReactHost().getViewManagerNames().contains(name));
        }

        // Start, resume and visible complete the lifecycle, and idling the main looper runs the
        // work it posted, which is what sets the content flag.
        controller.start().resume().visible();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(StartupState.getContentAppeared());
        // With content shown the pre-draw dispatch must no longer cancel, so frames are drawn.
        assertFalse("frames are drawn once content appeared", content.getViewTreeObserver().dispatchOnPreDraw());

        // A one-element array lets the lambda write the code back, since Java lambdas can only
        // capture effectively final locals.
        int[] result = {0};
        // The callback is registered for code 77 before the activity starts for result. It returns
        // Unit.INSTANCE because it is a Kotlin function type.
        NitroScreenRecorder.awaitActivityResult(77, (code, data) -> {
            result[0] = code;
            return kotlin.Unit.INSTANCE;
        });
        Intent capture = new Intent("android.media.action.CAPTURE");
        activity.startActivityForResult(capture, 77);
        // The shadow delivers RESULT_OK through the activity's onActivityResult. The assertion
        // then shows the activity passed it on to the recorder's callback.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, result[0]);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The printed line is only a readable record of the start state; nothing asserts on it.
        System.out.println("start: application " + app.getClass().getSimpleName() + ", release level " + webp.WebpConfig.level
                + ", Fabric " + delegate.fabricEnabled + ", bundle " + app.getReactHost().getLoadedBundle()
                + ", native libraries " + SoLoader.loadedLibraries() + ", activity " + activity.getClass().getSimpleName()
                + " showing component " + delegate.getRootView().getTag() + ", content appeared " + StartupState.getContentAppeared()
                + "\nExpo modules registered: " + modules
                + "\nReact Native modules: " + nativeModules + ", view managers " + app.getReactHost().getViewManagerNames());
    }
}

/*
 * withMetaData replaces the application's meta-data bundle and can name a loader class under KEY.
 * loadHeadlessAppLoader then either stores an instance of that class under "react-native-headless"
 * in loaders, or throws when no class is named.
 */
package app.apploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The headless app loader comes from the class that the application's meta-data names. */
@RunWith(RobolectricTestRunner.class)
public class AppLoaderRegistryTest {
    /**
     * A public static class with the implicit no-argument constructor, so an instance can be made
     * from its class name alone.
     */
    public static class TestLoader implements HeadlessAppLoader {}

    private static final String KEY = "org.unimodules.core.AppLoader#react-native-headless";

    private Context withMetaData(String loaderClass) {
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        // With null the bundle stays empty, which is the case where loading is refused.
        if (loaderClass != null) metaData.putString(KEY, loaderClass);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
            .applicationInfo.metaData = metaData;
        return context;
    }

    @Test
    public void loadsTheNamedLoaderOrRefuses() throws Exception {
        // getName gives the binary name, "app.apploader.AppLoaderRegistryTest$TestLoader", with a
        // $ for the nested class.
        AppLoaderRegistry.loadHeadlessAppLoader(withMetaData(TestLoader.class.getName()));
        assertTrue(AppLoaderRegistry.loaders.get("react-native-headless") instanceof TestLoader);

        IllegalStateException error = assertThrows(IllegalStateException.class,
            () -> AppLoaderRegistry.loadHeadlessAppLoader(withMetaData(null)));
        assertEquals("Unable to instantiate AppLoader!", error.getMessage());
    }
}

/* Stand-in for React Native's package that makes its view managers on demand, one by name (React Native host). */
package u8;

import app.react.PackageProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;

public interface A_2 extends PackageProvider {
    Collection<String> getViewManagerNames(ReactApplicationContext reactContext);

    ViewManager createViewManager(ReactApplicationContext reactContext, String viewManagerName);
}

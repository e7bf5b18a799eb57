/* Stand-in for React Native's instance event listener (React Native host). */
package u8;

import com.facebook.react.bridge.ReactContext;

public interface m {
    void onReactContextInitialized(ReactContext context);
}

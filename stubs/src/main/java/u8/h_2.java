/* Stand-in for React Native's default activity delegate (React Native host). */
package u8;

import android.app.Activity;

public class h_2 extends reacthost.ReactActivityDelegate {
    public h_2(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }
}

/*
 * Stand-in for React Native's ReactActivityDelegate (React Native host). onCreate starts the
 * application's React host and shows the root view of the main component; the first layout of that
 * view stands for React Native's first drawn content and logs CONTENT_APPEARED. The activity's resume,
 * destroy and results are handed on to the host.
 */
package reacthost;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;
    private FrameLayout rootView;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected boolean isFabricEnabled() {
        return false;
    }

    public boolean fabricEnabled() {
        return isFabricEnabled();
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public Activity getPlainActivity() {
        return activity;
    }

    public ReactHost getReactHost() {
        return ((ReactHostOwner) activity.getApplication()).getReactHost();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public void onCreate(Bundle savedInstanceState) {
        loadApp(getMainComponentName());
    }

    protected void loadApp(String appKey) {
        getReactHost().start();
        rootView = new FrameLayout(activity);
        rootView.setTag(appKey);
        rootView.addOnLayoutChangeListener(new android.view.View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(android.view.View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED, appKey, 0);
            }
        });
        activity.setContentView(rootView);
    }

    /** Returns true when React handled the back press; with no JS back handler it never does. */
    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
        getReactHost().onHostResume(activity);
    }

    public void onDestroy() {
        getReactHost().onHostDestroy(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        getReactHost().onActivityResult(activity, requestCode, resultCode, data);
    }
}

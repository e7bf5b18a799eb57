/*
 * Stand-in for Expo's activity delegate wrapper (Expo host): wraps the app's React delegate and
 * hands every call on to it.
 */
package dorlano;

import android.app.Activity;
import android.os.Bundle;

import reacthost.ReactActivityDelegate;

/**
 * Passes each call straight to the wrapped delegate; Expo's wrapper also runs the registered
 * activity lifecycle listeners and back-press handlers, which this stub skips.
 */
public class ButtonTheme extends ReactActivityDelegate {
    public final ReactActivityDelegate delegate;

    public ButtonTheme(Activity activity, ReactActivityDelegate delegate) {
        super(activity, delegate.getMainComponentName());
        this.delegate = delegate;
    }

    @Override
    protected boolean isFabricEnabled() {
        return delegate.fabricEnabled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public android.widget.FrameLayout getRootView() {
        return delegate.getRootView();
    }

    @Override
    public boolean onBackPressed() {
        return delegate.onBackPressed();
    }

    @Override
    public void onResume() {
        delegate.onResume();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        delegate.onActivityResult(requestCode, resultCode, data);
    }
}

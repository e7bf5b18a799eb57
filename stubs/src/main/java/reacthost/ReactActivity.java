/*
 * Stand-in for React Native's ReactActivity (React Native host): builds its delegate, lets it start
 * the app in onCreate, hands its resume, destroy and activity results to the delegate, and sends a
 * back press the delegate did not handle to handleDefaultBackPressed.
 */
package reacthost;

import androidx.activity.ComponentActivity;
import android.content.Intent;
import android.os.Bundle;

public abstract class ReactActivity extends ComponentActivity {
    private ReactActivityDelegate delegate;

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    public ReactActivityDelegate getReactDelegate() {
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = createReactActivityDelegate();
        delegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!delegate.onBackPressed()) {
            handleDefaultBackPressed();
        }
    }

    protected void handleDefaultBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegate.onActivityResult(requestCode, resultCode, data);
    }
}

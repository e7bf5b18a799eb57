/*
 * Dialog dismiss handler that tears down keyboard and focus tracking and detaches the content
 * view. On dismiss it clears the controller's focus state and unregisters its global focus
 * listeners, including the optional tracker's. It then removes the view from its parent. Last, it
 * clears the active flag on whatever controller the callback's provider returns.
 */
package app.session.dialog;

import app.startup.FocusTracker;
import app.startup.KeyboardController;
import app.views.ContentView;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final KeyboardController host;
    public final KeyboardCallback callback;
    public final ContentView view;

    public DismissListener(KeyboardController keyboardController, ContentView contentView, KeyboardCallback keyboardCallback) {
        this.host = keyboardController;
        this.view = contentView;
        this.callback = keyboardCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        KeyboardController keyboardController = this.host;
        // Controller state is cleared before the listeners are removed.
        keyboardController.update(null, null);
        keyboardController.focusedView = null;
        keyboardController.root.getViewTreeObserver().removeOnGlobalFocusChangeListener(keyboardController.focusListener);
        FocusTracker focusTracker2 = keyboardController.tracker;
        // The tracker may be absent. When present, its listener is removed from its own view's
        // tree observer, which may differ from root.
        if (focusTracker2 != null) {
            focusTracker2.view.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusTracker2.listener);
        }
        ContentView contentView = this.view;
        ViewParent parent = contentView.getParent();
        // A view that is already detached, or whose parent is not a ViewGroup, is left as it is
        // instead of causing an error.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(contentView);
        }
        // The provider is asked at dismiss time, so it may return a controller other than host. A
        // null result skips the flag.
        KeyboardController keyboardControllerInvoke = (KeyboardController) this.callback.provider.invoke();
        if (keyboardControllerInvoke != null) {
            keyboardControllerInvoke.active = false;
        }
    }
}

/*
 * Adds dismiss, loading show and hide, and error display for an activity to ViewCallbacks and
 * ViewActions.
 */
package challenge;

import androidx.fragment.app.FragmentActivity;

import callbacks.ViewCallbacks;
import callbacks.ViewActions;

public interface DialogView extends ViewCallbacks, ViewActions {
    void dismiss();

    void hideLoading();

    void showError(FragmentActivity fragment);

    void showLoading();
}
